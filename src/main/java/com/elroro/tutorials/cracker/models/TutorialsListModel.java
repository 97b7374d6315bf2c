/*
 * Holds one tutorial's serial number, display name and URL. It implements Serializable so
 * MainActivity can put it in an Intent extra and DetailActivity can read it back. The serial
 * number is only shown as a label in each list row. The URL is loaded as is into the detail
 * WebView.
 */
package com.elroro.tutorials.cracker.models;

import java.io.Serializable;

public class TutorialsListModel implements Serializable {

    int serialNumber;
    String tutorialName;
    String tutorialURL;

    public TutorialsListModel(int serialNumber, String tutorialName, String tutorialURL) {
        this.serialNumber = serialNumber;
        this.tutorialName = tutorialName;
        this.tutorialURL = tutorialURL;
    }


    public int getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getTutorialName() {
        return tutorialName;
    }

    public void setTutorialName(String tutorialName) {
        this.tutorialName = tutorialName;
    }

    public String getTutorialURL() {
        return tutorialURL;
    }

    public void setTutorialURL(String tutorialURL) {
        this.tutorialURL = tutorialURL;
    }
}
