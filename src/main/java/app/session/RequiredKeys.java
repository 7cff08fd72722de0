package app.session;

import java.util.Set;

import app.collections2.t_2;

/**
 * Builds a static set, once at class load, from five route strings of nl0.o_2 via t_2.S.
 */
public abstract class RequiredKeys {
    public static final Set keys;

    static {
        nl0.o_2 routes = nl0.o_2.a;
        // Each getClass call on the singleton only forces a null check before its fields are read.
        routes.getClass();
        String route1 = nl0.o_2.i;
        routes.getClass();
        String route2 = nl0.o_2.j;
        routes.getClass();
        String route3 = nl0.o_2.n;
        routes.getClass();
        String route4 = nl0.o_2.l;
        routes.getClass();
        keys = t_2.S(route1, route2, route3, route4, nl0.o_2.m);
    }
}
