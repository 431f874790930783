package com.belvatro.safe.battery;

public final class R
{
}
