/*
 * Serializable holder for a pet's id, name, breed name, weight, unit strings, an int min and max,
 * and a list of PetCase entries.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;
import java.util.List;

public class PetInfo implements Serializable {
    private String id;
    private String name;
    /**
     * The list is shared by reference with callers and is null until set; serialization works
     * because PetCase is serializable too, given a serializable list implementation.
     */
    private List<PetCase> cases;
    private String breedName;
    /**
     * weight is a String while min and max are ints, so comparing weight with the range needs
     * parsing; the class does no such check.
     */
    private String weight;
    private String unit;
    private int min;
    private int max;
    /**
     * unit and weightRange_unit are separate fields with no link between them; setting one leaves
     * the other unchanged.
     */
    private String weightRange_unit;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<PetCase> getCases() {
        return cases;
    }

    public void setCases(List<PetCase> cases) {
        this.cases = cases;
    }

    public String getBreedName() {
        return breedName;
    }

    public void setBreedName(String breedName) {
        this.breedName = breedName;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public String getWeightRange_unit() {
        return weightRange_unit;
    }

    public void setWeightRange_unit(String weightRange_unit) {
        this.weightRange_unit = weightRange_unit;
    }
}
