package com.example.testselfdefinview;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
