/*
 * A process-wide settings singleton. setSetting copies only delays from the given object into the
 * shared instance; it does not replace the instance.
 */
package com.velrivex.ludo.model;

public class Settings {

    private static final Settings settings = new Settings();
    public long delays;


    public static Settings getInstance() {
        return settings;
    }

    public static void setSetting(Settings settings){
        Settings.settings.delays = settings.delays;
    }
}
