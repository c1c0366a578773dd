package com.pelravik.mpesa.logging;

public final class R {
    private R() {}
}
