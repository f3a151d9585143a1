/*
 * Gson-mapped holder for an "enable" string, a "packageAiType" string and a nested ProjectsDTO of
 * per-item string values. Gson matches JSON keys to fields by reflection, so the key written in
 * @SerializedName, not the Java field name, decides where each value lands. Every value stays a
 * String, and nothing in this file parses, checks or combines them. Callers either get a filled
 * instance from Gson or build a ProjectsDTO through one of its two constructors and attach it with
 * setProjects.
 */
package com.fenrofen.base.entity.app_bean;

import com.google.gson.annotations.SerializedName;

public class AiAnalyzeProjectBean {
    @SerializedName("projects")
    private ProjectsDTO projects;
    @SerializedName("enable")
    private String enable;
    @SerializedName("packageAiType")
    private String packageAiType;

    public ProjectsDTO getProjects() {
        return projects;
    }

    public void setProjects(ProjectsDTO projects) {
        this.projects = projects;
    }

    public String getEnable() {
        return enable;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public String getPackageAiType() {
        return packageAiType;
    }

    public void setPackageAiType(String packageAiType) {
        this.packageAiType = packageAiType;
    }

    /**
     * ProjectsDTO has no no-argument constructor, so Gson builds it without running either
     * constructor. Fields whose keys are missing from the JSON are then left null.
     */
    public static class ProjectsDTO {
        @SerializedName("person")
        private String person;
        @SerializedName("car")
        private String car;
        @SerializedName("pet")
        private String pet;
        /**
         * The JSON key "packageAi" maps to the field packageX, so getPackageX and setPackageX read
         * and write the "packageAi" value. Renaming the annotation breaks that link.
         */
        @SerializedName("packageAi")
        private String packageX;
        private String babysmile;
        @SerializedName("baby_lie_down")
        private String babyLieDown;
        @SerializedName("baby_cover_face")
        private String babyCoverFace;
        /**
         * The key is all lower case ("glassbroken") while the field is camel case. The annotation
         * is what joins them.
         */
        @SerializedName("glassbroken")
        private String glassBroken;
        @SerializedName("shot")
        private String shot;
        @SerializedName("cry")
        private String cry;
        @SerializedName("bark")
        private String bark;
        @SerializedName("wild_animal")
        private String wildAnimal;
        @SerializedName("bird")
        private String bird;
        /**
         * Unannotated, so it is read and written under the key "baby". No constructor sets it;
         * only setBaby or Gson fills it.
         */
        private String baby;


        /**
         * Sets only person, car, pet and packageX; the other ten fields stay null. Gson skips null
         * fields when serializing by default, so a bean built here writes at most those four keys.
         */
        public ProjectsDTO(String person, String car, String pet, String packageX) {
            this.person = person;
            this.car = car;
            this.pet = pet;
            this.packageX = packageX;
        }

        /**
         * Adds cry, bark, wildAnimal and bird to the four-argument form. shot, glassBroken,
         * babyLieDown, babyCoverFace, babysmile and baby are still left null.
         */
        public ProjectsDTO(String person, String car, String pet, String packageX, String cry, String bark, String wildAnimal, String bird) {
            this.person = person;
            this.car = car;
            this.pet = pet;
            this.packageX = packageX;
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

        public String getPackageX() {
            return packageX;
        }

        public void setPackageX(String packageX) {
            this.packageX = packageX;
        }

        public String getBark() {
            return bark;
        }

        public void setBark(String bark) {
            this.bark = bark;
        }

        public String getBird() {
            return bird;
        }

        public void setBird(String bird) {
            this.bird = bird;
        }

        public String getWildAnimal() {
            return wildAnimal;
        }

        public void setWildAnimal(String wildAnimal) {
            this.wildAnimal = wildAnimal;
        }

        public String getCry() {
            return cry;
        }

        public void setCry(String cry) {
            this.cry = cry;
        }

        public String getShot() {
            return shot;
        }

        public void setShot(String shot) {
            this.shot = shot;
        }

        public String getGlassBroken() {
            return glassBroken;
        }

        public void setGlassBroken(String glassBroken) {
            this.glassBroken = glassBroken;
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

        public String getBaby() {
            return baby;
        }

        public void setBaby(String baby) {
            this.baby = baby;
        }

        public String getBabysmile() {
            return babysmile;
        }

        public void setBabysmile(String babysmile) {
            this.babysmile = babysmile;
        }
    }
}
