/*
 * Creates and records at most one adapter per name, for the two names fiam and clx, and hands each
 * new adapter to the service wrapped in b3.b_2. Names in b3.a_2.c, names already mapped to a
 * non-null entry, and any other name get null. For example, a("fiam", d) returns a new C_2(22) the
 * first time and null on every later call.
 */
package app.tasks;

import A2.z_2;

import B2.E_2;

import R2.C_2;
import R2.X0_2;

import app.bridge.d;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

public final class HandlerRegistry implements a3.a_2 {
    public static volatile HandlerRegistry INSTANCE;
    public final z_2 service;
    public final ConcurrentHashMap entries;

    public HandlerRegistry(z_2 service) {
        E_2.j(service);
        this.service = service;
        this.entries = new ConcurrentHashMap();
    }

    public final C_2 a(String name, d dispatcher) {
        if (b3.a_2.c.contains(name)) {
            return null;
        }
        // An empty name skips the duplicate check but still returns null, because it matches
        // neither fiam nor clx.
        boolean empty = name.isEmpty();
        ConcurrentHashMap entries = this.entries;
        // A non-empty name is registered at most once
        if (!empty && entries.containsKey(name) && entries.get(name) != null) {
            return null;
        }
        boolean equals = "fiam".equals(name);
        z_2 service = this.service;
        Object adapter;
        if (equals) {
            d module = new d(1, false);
            adapter = module;
            module.p = dispatcher;
            service.j(new b3.b_2(0, adapter));
            module.o_3 = new HashSet();
        } else if ("clx".equals(name)) {
            X0_2 holder = new X0_2(14, false);
            adapter = holder;
            holder.o = dispatcher;
            service.j(new b3.b_2(1, adapter));
        } else {
            adapter = null;
        }
        if (adapter != null) {
            entries.put(name, adapter);
            return new C_2(22);
        }
        return null;
    }
}
