/*
 * Streams bytes from a resolver URI through an AssetFileDescriptor. open resolves the descriptor,
 * skips to the requested position and works out bytesRemaining, where -1 means the length is
 * unknown. read serves bytes and lowers that count. close releases the stream and then the
 * descriptor. The base-class transfer calls report each stage, and opened makes sure transferEnded
 * follows only a completed open.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.channels.FileChannel;

public final class ContentDataSource extends AbstractDataSource
{
	public boolean opened;
	public final ContentResolver contentResolver;
	public FileInputStream fileInputStream;

	public AssetFileDescriptor assetFileDescriptor;

	/**
	 * -1 means unknown, so reads are not capped; 0 means the end was reached and read returns -1.
	 */
	public long bytesRemaining;

	public Uri uri;

	public ContentDataSource(Context context)
	{
		super(false);
		this.contentResolver = context.getContentResolver();
	}

	@Override
	public final void close() throws DataSourceException
	{
		this.uri = null;
		try
		{
			if (this.fileInputStream != null) this.fileInputStream.close();
		}
		catch (IOException e)
		{
			throw new DataSourceException(e, 2000);
		}
		finally
		{
			this.fileInputStream = null;
			// The nested finally blocks still clear the stream, close the descriptor and end the
			// transfer even when closing the stream throws.
			try
			{
				if (this.assetFileDescriptor != null) this.assetFileDescriptor.close();
			}
			catch (IOException e)
			{
				throw new DataSourceException(e, 2000);
			}
			finally
			{
				this.assetFileDescriptor = null;
				if (this.opened)
				{
					this.opened = false;
					this.transferEnded();
				}
			}
		}
	}

	@Override
	public final long open(DataSpec dataSpec) throws DataSourceException
	{
		long length = -1;
		try
		{
			Uri uri = dataSpec.uri;
			uri = uri.normalizeScheme();
			this.uri = uri;
			this.transferInitializing();
			boolean isContentUri = "content".equals(uri.getScheme());
			ContentResolver resolver = this.contentResolver;
			if (isContentUri)
			{
				Bundle bundle = new Bundle();
				// Content URIs go through the typed call with this extra set; other schemes use a
				// plain read-only open.
				bundle.putBoolean("android.provider.extra.ACCEPT_ORIGINAL_MEDIA_FORMAT", true);
				this.assetFileDescriptor = resolver.openTypedAssetFileDescriptor(uri, "*/*", bundle);
			}
			else
			{
				this.assetFileDescriptor = resolver.openAssetFileDescriptor(uri, "r");
			}

			AssetFileDescriptor assetFileDescriptor = this.assetFileDescriptor;
			if (assetFileDescriptor == null) throw new DataSourceException(new IOException("Could not open file descriptor for: " + uri), 2000);

			length = assetFileDescriptor.getLength();
			this.fileInputStream = new FileInputStream(assetFileDescriptor.getFileDescriptor());
			long offset = dataSpec.position;
			if (length != -1 && offset > length)
			{
				throw new DataSourceException(null, 2008);
			}

			long fileOffset = assetFileDescriptor.getStartOffset();
			// The descriptor may start partway into its file, so the skip covers the start offset
			// plus the position, and the offset is then taken back off; e.g. start 100 and
			// position 20 skip 120 and leave skipped at 20.
			long skipped = this.fileInputStream.skip(fileOffset + offset) - fileOffset;
			if (skipped != offset)
			{
				throw new DataSourceException(null, 2008);
			}

			if (length == -1)
			{
				// Unknown descriptor length: derive what is left from the channel.
				FileChannel channel = this.fileInputStream.getChannel();
				long channelSize = channel.size();
				// A channel size of zero leaves the length unknown (-1) rather than treating the
				// source as empty.
				if (channelSize == 0)
				{
					this.bytesRemaining = -1;
				}
				else
				{
					this.bytesRemaining = channelSize - channel.position();
					if (this.bytesRemaining < 0)
					{
						throw new DataSourceException(null, 2008);
					}
				}
			}
			else
			{
				// e.g. length 500 and skipped 20 leave 480 bytes remaining.
				this.bytesRemaining = length - skipped;
				if (this.bytesRemaining < 0)
				{
					throw new DataSourceException(null, 2008);
				}
			}
		}
		catch (DataSourceException e)
		{
			throw e;
		}
		catch (IOException e)
		{
			// FileNotFoundException maps to code 2005, and every other I/O failure maps to 2000.
			throw new DataSourceException(e, e instanceof FileNotFoundException ? 2005 : 2000);
		}

		long bytesToRead = dataSpec.length;
		if (bytesToRead != -1)
		{
			// A requested length caps the count: 480 remaining with a length of 100 gives 100,
			// while an unknown count takes the requested length as it is.
			this.bytesRemaining = (this.bytesRemaining == -1) ? bytesToRead : Math.min(this.bytesRemaining, bytesToRead);
		}

		this.opened = true;
		this.transferStarted(dataSpec);
		// Returns the requested length when one was given, otherwise bytesRemaining, which may be
		// -1.
		return (bytesToRead != -1) ? bytesToRead : this.bytesRemaining;
	}

	@Override
	public final Uri getUri()
	{
		return this.uri;
	}

	@Override
	public final int read(byte[] buffer, int offset, int readLength) throws DataSourceException
	{
		// A zero-length request returns 0 before the end check, so it never reports -1.
		if (readLength == 0)
		{
			return 0;
		}
		else if (this.bytesRemaining == 0)
		{
			return -1;
		}
		else
		{
			int bytesRead;
			try
			{
				if (this.bytesRemaining != -1)
				{
					// The read never goes past a known remaining count; e.g. 30 remaining and a
					// request of 4096 read at most 30. The cast is in range because the minimum is
					// at most readLength.
					readLength = (int) Math.min(this.bytesRemaining, readLength);
				}
				int sdkInt = ArrayUtil.sdkInt;
				bytesRead = this.fileInputStream.read(buffer, offset, readLength);
			}
			catch (IOException e)
			{
				throw new DataSourceException(e, 2000);
			}

			if (bytesRead == -1)
			{
				return -1;
			}
			else
			{
				if (this.bytesRemaining != -1)
				{
					// Only a known count is lowered, so -1 stays unknown through every read.
					this.bytesRemaining -= bytesRead;
				}

				this.bytesTransferred(bytesRead);
				return bytesRead;
			}
		}
	}
}
