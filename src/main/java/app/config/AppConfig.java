package app.config;

import oe.g_2;

import app.flow.j0_2;
import app.flow.k0_2;

import re.d0_2;

public abstract class AppConfig {
    public static final j0_2 defaultChannel;

    static {
        d0_2 symbol = k0_2.a;
        g_2 overflow = g_2.SUSPEND;
        // Created once when the class loads; every reader shares this one instance.
        defaultChannel = new j0_2(0, 1, overflow);
    }
}
