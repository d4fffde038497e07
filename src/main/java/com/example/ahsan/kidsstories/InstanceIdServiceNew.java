/*
 * Subclass of MyFirebaseInstanceIDService that adds only a public no-argument constructor.
 */
package com.example.ahsan.kidsstories;

class InstanceIdServiceNew extends MyFirebaseInstanceIDService {
    public InstanceIdServiceNew() {}
}
