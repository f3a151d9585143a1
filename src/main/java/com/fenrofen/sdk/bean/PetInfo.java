package com.fenrofen.sdk.bean;

import java.io.Serializable;
import java.util.List;

public class PetInfo implements Serializable {
    private String id;
    private String name;
    private List<PetCase> cases;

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
}
