package com.google.gson.internal;

import android.app.Application;

import app.di5.ApplicationComponentImpl;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Stands for the component supplier lambda that HiltApplicationBase hands to
 * dagger.hilt.android.internal.managers.ApplicationComponentManager (R8 merged it under this name;
 * id 13 is the application component). get() builds the singleton component on the application
 * context.
 */
public final class m_2 implements ComponentSupplier {
    private final Object owner;
    private final int id;

    public m_2(Object owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public Object get() {
        if (id != 13) {
            throw new AssertionError(id);
        }
        return new ApplicationComponentImpl(new ApplicationContextModule((Application) owner));
    }
}
