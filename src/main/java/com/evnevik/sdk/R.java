package com.evnevik.sdk;

public final class R {
    private R() {}
}
