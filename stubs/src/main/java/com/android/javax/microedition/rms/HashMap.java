/*
 * Stand-in for the J2ME compatibility library's com.android.javax.microedition.rms.HashMap, which
 * no registry serves: a plain java.util.HashMap under that name.
 */
package com.android.javax.microedition.rms;

public class HashMap<K, V> extends java.util.HashMap<K, V> {
}
