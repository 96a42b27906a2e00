/* Stand-in for Realm Java's io.realm.DynamicRealm (handed to a RealmMigration). */
package io.realm;

public class DynamicRealm {
}
