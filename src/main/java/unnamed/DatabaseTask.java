/*
 * A Callable that runs one compiled statement of a ListedCollectionDaoImpl inside a transaction,
 * binding argument to its first placeholder. call sends kinds 1 and 2 to executeUpdate, which
 * drops the count and returns Unit, and every other kind to queryInt, which returns the count.
 * Each branch acquires the statement, binds it, begins the transaction, and then in nested finally
 * blocks ends the transaction and releases the statement. A failure inside count still ends the
 * transaction and gives the statement back.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DatabaseTask implements Callable
{
	/**
	 * Chooses both the path in call and the statement within the helper; it is fixed at
	 * construction.
	 */
	public final int kind;
	public final ListedCollectionDaoImpl database;
	public final String argument;

	public DatabaseTask(ListedCollectionDaoImpl database, String argument, int kind)
	{
		this.kind = kind;
		this.database = database;
		this.argument = argument;
	}

	public final Unit executeUpdate()
	{
		final Unit unit = Unit.INSTANCE;
		int kind = this.kind;
		String argument = this.argument;
		ListedCollectionDaoImpl database = this.database;
		// Kind 1 uses collectionStatementN; kind 2, the only other kind that call sends here,
		// falls to the default and uses collectionStatementO.
		switch (kind)
		{
			case 1:
			{
				final RoomDatabase roomDatabase = database.database;
				final QueryBase statement = database.collectionStatementN;
				final Sizable acquiredStatement = statement.acquire();
				// Binding happens before the transaction begins, so a failed bind never leaves one
				// open.
				acquiredStatement.bindString(1, argument);
				try
				{
					roomDatabase.beginTransaction();
					try
					{
						acquiredStatement.count();
						// The transaction is marked successful only after count returns; if count
						// throws, it is ended without that mark.
						roomDatabase.setTransactionSuccessful();
					}
					finally
					{
						roomDatabase.endTransaction();
					}
				}
				finally
				{
					statement.release(acquiredStatement);
				}
				break;
			}
			default:
			{
				final RoomDatabase roomDatabase = database.database;
				final QueryBase statement = database.collectionStatementO;
				final Sizable acquiredStatement = statement.acquire();
				acquiredStatement.bindString(1, argument);
				try
				{
					roomDatabase.beginTransaction();
					try
					{
						acquiredStatement.count();
						roomDatabase.setTransactionSuccessful();
					}
					finally
					{
						roomDatabase.endTransaction();
					}
				}
				finally
				{
					statement.release(acquiredStatement);
				}
			}
		}
		return unit;
	}

	public final Integer queryInt()
	{
		int kind = this.kind;
		String argument = this.argument;
		ListedCollectionDaoImpl database = this.database;
		// Kind 0 uses collectionStatementM, 3 uses P and 4 uses Q; any other kind, such as 5,
		// falls to collectionStatementS.
		switch (kind)
		{
			case 0:
			{
				final RoomDatabase roomDatabase = database.database;
				final QueryBase statement = database.collectionStatementM;
				final Sizable acquiredStatement = statement.acquire();
				acquiredStatement.bindString(1, argument);
				try
				{
					roomDatabase.beginTransaction();
					try
					{
						Integer result = acquiredStatement.count();
						roomDatabase.setTransactionSuccessful();
						// The return sits inside both try blocks, so the transaction is ended and
						// the statement released before the value reaches the caller.
						return result;
					}
					finally
					{
						roomDatabase.endTransaction();
					}
				}
				finally
				{
					statement.release(acquiredStatement);
				}
			}
			case 3:
			{
				final RoomDatabase roomDatabase = database.database;
				final QueryBase statement = database.collectionStatementP;
				final Sizable acquiredStatement = statement.acquire();
				acquiredStatement.bindString(1, argument);
				try
				{
					roomDatabase.beginTransaction();
					try
					{
						Integer result = acquiredStatement.count();
						roomDatabase.setTransactionSuccessful();
						return result;
					}
					finally
					{
						roomDatabase.endTransaction();
					}
				}
				finally
				{
					statement.release(acquiredStatement);
				}
			}
			case 4:
			{
				final RoomDatabase roomDatabase = database.database;
				final QueryBase statement = database.collectionStatementQ;
				final Sizable acquiredStatement = statement.acquire();
				acquiredStatement.bindString(1, argument);
				try
				{
					roomDatabase.beginTransaction();
					try
					{
						Integer result = acquiredStatement.count();
						roomDatabase.setTransactionSuccessful();
						return result;
					}
					finally
					{
						roomDatabase.endTransaction();
					}
				}
				finally
				{
					statement.release(acquiredStatement);
				}
			}
			default:
			{
				final RoomDatabase roomDatabase = database.database;
				final QueryBase statement = database.collectionStatementS;
				final Sizable acquiredStatement = statement.acquire();
				acquiredStatement.bindString(1, argument);
				try
				{
					roomDatabase.beginTransaction();
					try
					{
						Integer result = acquiredStatement.count();
						roomDatabase.setTransactionSuccessful();
						return result;
					}
					finally
					{
						roomDatabase.endTransaction();
					}
				}
				finally
				{
					statement.release(acquiredStatement);
				}
			}
		}
	}

	@Override
	public final Object call()
	{
		int kind = this.kind;
		Unit unit = Unit.INSTANCE;
		// Kinds 1 and 2 return Unit after the update; 0, 3, 4 and any other kind return the
		// Integer from queryInt.
		switch (kind)
		{
			case 0:
			{
				return queryInt();
			}
			case 1:
			{
				executeUpdate();
				return unit;
			}
			case 2:
			{
				executeUpdate();
				return unit;
			}
			case 3:
			{
				return queryInt();
			}
			case 4:
			{
				return queryInt();
			}
			default:
			{
				return queryInt();
			}
		}
	}
}
