/*
 * Builds the Migration array that AppDatabase hands to Room's builder. The entries start at
 * version 1, all lead to one shared target version and run the same SchemaMigration.applyTo step.
 */
package com.video.db;

import android.FallbackHandler;
import android.FallbackHandler2;
import android.ThrowUtils;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

/**
 * Description / 功能描述 / מטרת המחלקה:
 * 1) Register ordered schema migrations.
 * 2) 注册按版本顺序执行的迁移。
 */
final class DbMigrations {

    /**
     * Private so the class is only used through its static factory.
     */
    private DbMigrations() {
    }

    public static Migration[] createMigrations() {
        // Native state check; any non-zero state aborts the access.
        int state = JniBridge.x1(-1399940209);
        if (state != 0) {
            if (state == 1) {
                ThrowUtils.raise();
            } else if (state == 2) {
                FallbackHandler.handle();
            } else if (state == 3) {
                ThrowUtils.raiseFatal();
            } else {
                FallbackHandler2.handle();
            }
            // Every non-zero branch hands back null instead of a migration array.
            return null;
        }
        Migration[] migrations = new Migration[ConstEncrypt.a(-698050498, -2129168094)];
        // The loop starts at version 1 and ends once JniBridge.jge returns true for the counter
        // and a ConstEncrypt.a bound.
        for (int version = 1; !JniBridge.jge(version, ConstEncrypt.a(266068086, 1487405419), -1544474269, 2117196143, -1967978218); version++) {
            // This copy is needed because the anonymous Migration may only capture an effectively
            // final variable. Each entry keeps its own start version this way.
            final int from = version;
            // The array slot comes from JniBridge.g on the start version. The end version is one
            // ConstEncrypt.a value shared by all entries.
            migrations[JniBridge.g(from, 1)] = new Migration(from, ConstEncrypt.a(898503813, 1660810648)) {
                @Override
                public void migrate(SupportSQLiteDatabase database) {
                    SchemaMigration.applyTo(database);
                }
            };
        }
        return migrations;
    }
}
