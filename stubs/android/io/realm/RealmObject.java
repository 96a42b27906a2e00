/*
 * Stand-in for Realm Java's io.realm.RealmObject (Realm's native library cannot load in a JVM).
 * Base class of the objects kept by the in-memory Realm stand-in.
 */
package io.realm;

public abstract class RealmObject {
}
