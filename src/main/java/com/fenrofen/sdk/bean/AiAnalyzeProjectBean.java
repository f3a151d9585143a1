/*
 * Pairs a packageAiType string with a ProjectsDTO that holds one string per named category, such
 * as person, car, pet, fire or glassBroken. Both classes are plain serializable beans with no
 * logic beyond constructors and accessors, so values are stored exactly as given. ProjectsDTO is a
 * static nested class, so it can be created and serialized without any outer AiAnalyzeProjectBean
 * instance.
 */
package com.fenrofen.sdk.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AiAnalyzeProjectBean implements Serializable {
    private String packageAiType;
    /**
     * projects starts null and stays null until setProjects is called, so callers of getProjects
     * must handle a missing ProjectsDTO.
     */
    private ProjectsDTO projects;

    public String getPackageAiType() {
        return packageAiType;
    }

    public void setPackageAiType(String packageAiType) {
        this.packageAiType = packageAiType;
    }

    public ProjectsDTO getProjects() {
        return projects;
    }

    public void setProjects(ProjectsDTO projects) {
        this.projects = projects;
    }

    /**
     * ProjectsDTO has 22 string fields, and all are null on a new instance unless a constructor
     * argument covers them; no field is validated or converted.
     */
    public static class ProjectsDTO implements Serializable {
        private String person;
        private String car;
        private String pet;
        /**
         * package is a reserved word in Java, so the field is named packageX, and the
         * SerializedName annotation makes Gson read and write it under the key "package".
         */
        @SerializedName("package")
        private String packageX;
        private String cry;
        private String bark;
        private String wildAnimal;
        private String bird;
        /**
         * The fields from baby through wolf have no constructor parameter, so they get values only
         * from their setters or from deserialization.
         */
        private String baby;
        private String babyCoverFace;
        private String babyLieDown;
        private String babysmile;
        private String bear;
        private String deer;
        private String fall;
        private String fire;
        private String glassBroken;
        private String shot;
        private String turkey;
        private String wild_boar;
        private String wild_cat;
        private String wolf;

        /**
         * Leaves every field null; Gson can build the object through this no-argument constructor
         * and then fill the fields from JSON.
         */
        public ProjectsDTO() {
        }

        /**
         * Sets only person, car, pet and packageX, and the other 18 fields stay null; for example
         * new ProjectsDTO("a", "b", "c", "d") gives getPackageX() "d" and getCry() null.
         */
        public ProjectsDTO(String person, String car, String pet, String packageX) {
            this.person = person;
            this.car = car;
            this.pet = pet;
            this.packageX = packageX;
        }

        /**
         * Passes the first four values to the four-argument constructor through this(...), which
         * Java requires as the first statement, then sets cry, bark, wildAnimal and bird; the 14
         * fields from baby onward stay null.
         */
        public ProjectsDTO(String person, String car, String pet, String packageX, String cry, String bark, String wildAnimal, String bird) {
            this(person, car, pet, packageX);
            this.cry = cry;
            this.bark = bark;
            this.wildAnimal = wildAnimal;
            this.bird = bird;
        }

        public String getPerson() {
            return person;
        }

        public void setPerson(String person) {
            this.person = person;
        }

        public String getCar() {
            return car;
        }

        public void setCar(String car) {
            this.car = car;
        }

        public String getPet() {
            return pet;
        }

        public void setPet(String pet) {
            this.pet = pet;
        }

        /**
         * The accessors keep the Java name packageX, so JavaBeans tools see a property called
         * packageX even though the JSON key is "package".
         */
        public String getPackageX() {
            return packageX;
        }

        public void setPackageX(String packageX) {
            this.packageX = packageX;
        }

        public String getCry() {
            return cry;
        }

        public void setCry(String cry) {
            this.cry = cry;
        }

        public String getBark() {
            return bark;
        }

        public void setBark(String bark) {
            this.bark = bark;
        }

        public String getWildAnimal() {
            return wildAnimal;
        }

        public void setWildAnimal(String wildAnimal) {
            this.wildAnimal = wildAnimal;
        }

        public String getBird() {
            return bird;
        }

        public void setBird(String bird) {
            this.bird = bird;
        }

        public String getBaby() {
            return baby;
        }

        public void setBaby(String baby) {
            this.baby = baby;
        }

        public String getBabyCoverFace() {
            return babyCoverFace;
        }

        public void setBabyCoverFace(String babyCoverFace) {
            this.babyCoverFace = babyCoverFace;
        }

        public String getBabyLieDown() {
            return babyLieDown;
        }

        public void setBabyLieDown(String babyLieDown) {
            this.babyLieDown = babyLieDown;
        }

        public String getBabysmile() {
            return babysmile;
        }

        public void setBabysmile(String babysmile) {
            this.babysmile = babysmile;
        }

        public String getBear() {
            return bear;
        }

        public void setBear(String bear) {
            this.bear = bear;
        }

        public String getDeer() {
            return deer;
        }

        public void setDeer(String deer) {
            this.deer = deer;
        }

        public String getFall() {
            return fall;
        }

        public void setFall(String fall) {
            this.fall = fall;
        }

        public String getFire() {
            return fire;
        }

        public void setFire(String fire) {
            this.fire = fire;
        }

        public String getGlassBroken() {
            return glassBroken;
        }

        public void setGlassBroken(String glassBroken) {
            this.glassBroken = glassBroken;
        }

        public String getShot() {
            return shot;
        }

        public void setShot(String shot) {
            this.shot = shot;
        }

        public String getTurkey() {
            return turkey;
        }

        public void setTurkey(String turkey) {
            this.turkey = turkey;
        }

        /**
         * These accessor names keep the underscore from wild_boar, and since the field has no
         * SerializedName, Gson uses wild_boar itself as the key.
         */
        public String getWild_boar() {
            return wild_boar;
        }

        public void setWild_boar(String wild_boar) {
            this.wild_boar = wild_boar;
        }

        public String getWild_cat() {
            return wild_cat;
        }

        public void setWild_cat(String wild_cat) {
            this.wild_cat = wild_cat;
        }

        public String getWolf() {
            return wolf;
        }

        public void setWolf(String wolf) {
            this.wolf = wolf;
        }
    }
}
