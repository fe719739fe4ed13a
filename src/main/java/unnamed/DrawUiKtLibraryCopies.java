/*
 * Moves the database file named androidx.work.workdb, with the files made by adding each suffix in
 * WorkDatabasePaths.DATABASE_EXTRA_FILES to its path, from the app's database directory into the
 * directory NoBackupDirs gives. It renames each file that exists and logs what happened.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A copy of a library member that stood in DrawUiKt (WorkManager's move of its database into the no-backup directory);
 * WorkManager does its own.
 */
public abstract class DrawUiKtLibraryCopies {
    // Moves the WorkManager database and its side files into the no-backup directory.
    public static final void migrateWorkDatabase(Context context) {
        Preconditions.checkNotNullParameter("context", context);
        File databasePath = context.getDatabasePath("androidx.work.workdb");
        Preconditions.checkNotNullExpressionValue("context.getDatabasePath(WORK_DATABASE_NAME)", databasePath);
        // Nothing is moved unless the main database file exists at the source path; side files
        // alone there stay where they are.
        if (databasePath.exists()) {
            WorkLogger.get().debug(WorkDatabasePaths.TAG, "Migrating WorkDatabase to the no-backup directory");
            File sourcePath = context.getDatabasePath("androidx.work.workdb");
            Preconditions.checkNotNullExpressionValue("context.getDatabasePath(WORK_DATABASE_NAME)", sourcePath);
            File targetPath = new File(NoBackupDirs.INSTANCE.noBackupDirectory(context), "androidx.work.workdb");
            String[] suffixes = WorkDatabasePaths.DATABASE_EXTRA_FILES;
            int capacity = MapSizing.mapCapacity(suffixes.length);
            int initialCapacity = capacity < 16 ? 16 : capacity;
            Map map = new LinkedHashMap<>(initialCapacity);
            for (String suffix : suffixes) {
                // Each side file keeps its suffix at both ends: the source path plus a suffix maps
                // to the target path plus the same suffix.
                map.put(new File(sourcePath.getPath() + suffix), new File(targetPath.getPath() + suffix));
            }
            // The main database pair is merged into the side-file map before the loop, so it goes
            // through the same exists-and-rename steps.
            for (Map.Entry entry : (Set<Map.Entry>) MapUtils.plus(map, new PairValue(sourcePath, targetPath)).entrySet()) {
                File source = (File) entry.getKey();
                File destination = (File) entry.getValue();
                if (source.exists()) {
                    // An existing destination only draws a warning; the rename is still tried and
                    // decides the outcome.
                    if (destination.exists()) {
                        WorkLogger.get().warning(WorkDatabasePaths.TAG, "Over-writing contents of " + destination);
                    }
                    StringBuilder builder;
                    // A failed rename is logged at debug level like a successful one, nothing is
                    // thrown, and the loop goes on to the next pair.
                    if (source.renameTo(destination)) {
                        builder = new StringBuilder("Migrated ");
                        builder.append(source);
                        builder.append(" to ");
                        builder.append(destination);
                    } else {
                        builder = new StringBuilder("Renaming ");
                        builder.append(source);
                        builder.append(" to ");
                        builder.append(destination);
                        builder.append(" failed");
                    }
                    String message = builder.toString();
                    WorkLogger.get().debug(WorkDatabasePaths.TAG, message);
                }
            }
        }
    }
}
