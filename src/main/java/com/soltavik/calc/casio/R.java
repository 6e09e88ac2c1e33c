package com.soltavik.calc.casio;

public final class R {}
