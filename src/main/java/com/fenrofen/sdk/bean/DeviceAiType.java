/*
 * Serializable bean of thirteen int switches, one per detection kind from person through
 * glassBroken, each with a plain getter and setter. The values are ints rather than booleans, and
 * the class puts no limit on them, so any int a caller or parser supplies is stored as given.
 * Every switch reads 0 until set, and no method here combines or checks them.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class DeviceAiType implements Serializable {
    /**
     * An unset field and an explicit 0 look the same, so a reader cannot tell whether the source
     * left this value out.
     */
    private int personEnable;
    private int petEnable;
    private int carEnable;
    private int packageEnable;
    private int wildlifeEnable;
    private int birdsEnable;
    private int fireEnable;
    private int babyLieDownEnable;
    private int babyCoverFaceEnable;
    private int cryEnable;
    private int barkEnable;
    private int shotEnable;
    /**
     * Adding a switch means adding a field plus a getter and setter named the same way, because
     * nothing else in the class lists the switches.
     */
    private int glassBrokenEnable;

    public int getPersonEnable() {
        return personEnable;
    }

    public void setPersonEnable(int personEnable) {
        this.personEnable = personEnable;
    }

    public int getPetEnable() {
        return petEnable;
    }

    public void setPetEnable(int petEnable) {
        this.petEnable = petEnable;
    }

    public int getCarEnable() {
        return carEnable;
    }

    public void setCarEnable(int carEnable) {
        this.carEnable = carEnable;
    }

    public int getPackageEnable() {
        return packageEnable;
    }

    public void setPackageEnable(int packageEnable) {
        this.packageEnable = packageEnable;
    }

    public int getWildlifeEnable() {
        return wildlifeEnable;
    }

    public void setWildlifeEnable(int wildlifeEnable) {
        this.wildlifeEnable = wildlifeEnable;
    }

    public int getBirdsEnable() {
        return birdsEnable;
    }

    public void setBirdsEnable(int birdsEnable) {
        this.birdsEnable = birdsEnable;
    }

    public int getFireEnable() {
        return fireEnable;
    }

    public void setFireEnable(int fireEnable) {
        this.fireEnable = fireEnable;
    }

    public int getBabyLieDownEnable() {
        return babyLieDownEnable;
    }

    public void setBabyLieDownEnable(int babyLieDownEnable) {
        this.babyLieDownEnable = babyLieDownEnable;
    }

    public int getBabyCoverFaceEnable() {
        return babyCoverFaceEnable;
    }

    public void setBabyCoverFaceEnable(int babyCoverFaceEnable) {
        this.babyCoverFaceEnable = babyCoverFaceEnable;
    }

    public int getCryEnable() {
        return cryEnable;
    }

    public void setCryEnable(int cryEnable) {
        this.cryEnable = cryEnable;
    }

    public int getBarkEnable() {
        return barkEnable;
    }

    public void setBarkEnable(int barkEnable) {
        this.barkEnable = barkEnable;
    }

    public int getShotEnable() {
        return shotEnable;
    }

    public void setShotEnable(int shotEnable) {
        this.shotEnable = shotEnable;
    }

    public int getGlassBrokenEnable() {
        return glassBrokenEnable;
    }

    public void setGlassBrokenEnable(int glassBrokenEnable) {
        this.glassBrokenEnable = glassBrokenEnable;
    }
}
