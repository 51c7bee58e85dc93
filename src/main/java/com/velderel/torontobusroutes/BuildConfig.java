package com.velderel.torontobusroutes;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
