package com.allario.policescanner2;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
