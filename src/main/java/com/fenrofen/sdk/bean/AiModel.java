/*
 * Lists AI detection categories and turns each one into a lowercase tag through three separate
 * switch tables: a general string type, a local tag and a cloud tag. The tables give different
 * strings for some constants, so the method to call depends on where the string is used. For
 * example, WILD_ANIMAL yields "animal", "wildlife" and "wild_animal" respectively. Each method
 * returns "person" for any constant it has no case for.
 */
package com.fenrofen.sdk.bean;

/**
 * Declaration order sets each constant's ordinal, so inserting a constant mid-list shifts the
 * ordinal of every constant after it. A new constant also needs a case in each switch below.
 */
public enum AiModel {
    PERSON,
    PET,
    CAR,
    PACKAGE,
    FIRE,
    CRY,
    BARK,
    WILD_ANIMAL,
    BIRDS,
    SHOT,
    GLASS_BROKEN,
    BABY_LIE_DOWN,
    BABY_COVER_FACE,
    BABY_SMILE,
    BABY,
    DEER,
    TURKEY,
    WOLF,
    BEAR,
    WILD_CAT,
    WILD_BOAR,
    FALL;

    /**
     * Has cases for only the first nine constants. Every other constant reaches the default label,
     * which falls through into the PERSON branch, so SHOT.getStringType() and FALL.getStringType()
     * both return "person".
     */
    public String getStringType() {
        String type = "person";
        switch (this) {
            // The default label sits directly above PERSON with no break between them, so
            // unmatched constants share the PERSON assignment.
            default:
            case PERSON:
                type = "person";
                break;
            case PET:
                type = "pet";
                break;
            case CAR:
                type = "car";
                break;
            case PACKAGE:
                type = "package";
                break;
            case FIRE:
                type = "fire";
                break;
            case CRY:
                type = "cry";
                break;
            case BARK:
                type = "bark";
                break;
            case WILD_ANIMAL:
                type = "animal";
                break;
            case BIRDS:
                type = "bird";
                break;
        }

        return type;
    }

    /**
     * Has a case for all 22 constants, so the default branch is reached only by a constant added
     * later without a case here; such a constant maps to "person".
     */
    public String getLocalTag() {
        String type = "person";
        switch (this) {
            default:
            case PERSON:
                type = "person";
                break;
            case PET:
                type = "pet";
                break;
            case CAR:
                type = "car";
                break;
            case PACKAGE:
                type = "package";
                break;
            case FIRE:
                type = "fire";
                break;
            case CRY:
                type = "cry";
                break;
            case BARK:
                type = "bark";
                break;
            // WILD_ANIMAL becomes "wildlife" here and BIRDS becomes "birds", while the other two
            // tables give "animal"/"wild_animal" and "bird".
            case WILD_ANIMAL:
                type = "wildlife";
                break;
            case BIRDS:
                type = "birds";
                break;
            case SHOT:
                type = "shot";
                break;
            case GLASS_BROKEN:
                type = "glassbroken";
                break;
            case BABY_COVER_FACE:
                type = "baby_cover_face";
                break;
            case BABY_LIE_DOWN:
                type = "baby_lie_down";
                break;
            case BABY:
                type = "baby";
                break;
            case BABY_SMILE:
                type = "babysmile";
                break;
            case DEER:
                type = "deer";
                break;
            case TURKEY:
                type = "turkey";
                break;
            case WOLF:
                type = "wolf";
                break;
            case BEAR:
                type = "bear";
                break;
            case WILD_CAT:
                type = "wild_cat";
                break;
            case WILD_BOAR:
                type = "wild_boar";
                break;
            case FALL:
                type = "fall";
                break;
        }

        return type;
    }

    /**
     * Also covers all 22 constants. It matches getLocalTag except for PACKAGE, WILD_ANIMAL and
     * BIRDS.
     */
    public String getCloudTag() {
        String type = "person";
        switch (this) {
            default:
            case PERSON:
                type = "person";
                break;
            case PET:
                type = "pet";
                break;
            case CAR:
                type = "car";
                break;
            // Only this table gives "packageAi" for PACKAGE; the other two give "package".
            case PACKAGE:
                type = "packageAi";
                break;
            case FIRE:
                type = "fire";
                break;
            case CRY:
                type = "cry";
                break;
            case BARK:
                type = "bark";
                break;
            case WILD_ANIMAL:
                type = "wild_animal";
                break;
            case BIRDS:
                type = "bird";
                break;
            case SHOT:
                type = "shot";
                break;
            case GLASS_BROKEN:
                type = "glassbroken";
                break;
            case BABY_COVER_FACE:
                type = "baby_cover_face";
                break;
            case BABY_LIE_DOWN:
                type = "baby_lie_down";
                break;
            case BABY:
                type = "baby";
                break;
            case BABY_SMILE:
                type = "babysmile";
                break;
            case DEER:
                type = "deer";
                break;
            case TURKEY:
                type = "turkey";
                break;
            case WOLF:
                type = "wolf";
                break;
            case BEAR:
                type = "bear";
                break;
            case WILD_CAT:
                type = "wild_cat";
                break;
            case WILD_BOAR:
                type = "wild_boar";
                break;
            case FALL:
                type = "fall";
                break;
        }

        return type;
    }
}
