/*
 * Holds the Intent extra key shared by the list and detail screens.
 */
package com.elroro.tutorials.cracker.extras;

public class Constants {

    public static final String TUTORIAL_DATA = "tutorialData";

}
