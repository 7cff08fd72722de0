/*
 * Sets up the concrete database: it builds an invalidation tracker naming the UserModel table, and
 * creates the SQLite open helper through the caller's factory with a RoomOpenHelper as callback.
 * It reports no auto-migrations and maps UserDao to an empty converter list. One shared
 * UserDao_Impl is created on first use.
 */
package com.ralravan.consumer.datasource.database.db;

import database.AppDatabaseCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import room.DatabaseConfiguration;
import room.InvalidationTracker;
import room.RoomOpenHelper;

import sqlite.ConfigurationBuilder;
import sqlite.SupportSQLiteConfiguration;
import sqlite.SupportSQLiteConfigurations;
import sqlite.SupportSQLiteOpenHelper;

import user.UserDao;
import user.UserDao_Impl;

public final class AppDatabase_Impl extends AppDatabase {

    public static final int DEFAULT_VALUE;

    // Lazily created in userDao()
    public volatile UserDao_Impl userDaoInstance;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty and passed ahead of the single table name, so UserModel is the only
        // table named for tracking.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "UserModel");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The helper gets the configuration, an AppDatabaseCallback bound to this database and two
        // fixed strings, and becomes the configuration's callback below.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new AppDatabaseCallback(this), "2f03046716990c3598c8b1a9881a98cd", "33c8d644a991d2a5e8485da19e5d12d6");
        ConfigurationBuilder configurationBuilder = SupportSQLiteConfigurations.builder(databaseConfiguration.context);
        configurationBuilder.name = databaseConfiguration.name;
        configurationBuilder.callback = roomOpenHelper;
        SupportSQLiteConfiguration configuration = configurationBuilder.build();
        // The caller's configuration supplies the factory, so it decides which SQLite helper
        // implementation is used.
        return databaseConfiguration.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap linkedHashMap) {
        // The spec map is ignored, and each call returns a new empty list.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // An empty list records that UserDao needs no type converters.
        hashMap.put(UserDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final UserDao userDao() {
        UserDao_Impl userDao_Impl;
        // The volatile field lets callers skip the lock once the instance exists. The second null
        // check under the lock stops two threads from each creating one.
        if (this.userDaoInstance != null) {
            return this.userDaoInstance;
        }
        synchronized (this) {
            if (this.userDaoInstance == null) {
                this.userDaoInstance = new UserDao_Impl(this);
            }
            userDao_Impl = this.userDaoInstance;
        }
        return userDao_Impl;
    }
}
