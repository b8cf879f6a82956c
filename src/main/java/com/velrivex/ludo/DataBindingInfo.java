package com.velrivex.ludo;

/**
 * This is generated code. Do not modify!
 */
public class DataBindingInfo {
}
