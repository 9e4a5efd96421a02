package com.tencent.sonic.sdk;

/** Stand-in for VasSonic's com.tencent.sonic.sdk.SonicSessionClient (the code uses it as a type only). */
public abstract class SonicSessionClient {
}
