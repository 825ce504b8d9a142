package com.skydoves.orbital;

public final class R {
    private R() {}
}
