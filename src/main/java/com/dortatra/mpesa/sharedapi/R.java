package com.dortatra.mpesa.sharedapi;

public final class R {
    private R(){}
}
