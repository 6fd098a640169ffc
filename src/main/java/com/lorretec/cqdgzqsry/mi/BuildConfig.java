package com.lorretec.cqdgzqsry.mi;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
