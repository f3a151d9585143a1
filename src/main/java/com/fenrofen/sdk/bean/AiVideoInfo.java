/*
 * Serializable record of one AI detection, with public mutable fields and no accessors, plus
 * string constants for event labels.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class AiVideoInfo implements Serializable {

	public int left;
	public int top;
	public int width;
	public int height;
	public double score;
	public String frame;
	public String name;
	public String pts;
	public boolean isAiCustomerTag;
	public String event;

	/**
	 * Several of these labels differ from AiModel's tags: "people" here versus "person", "babycry"
	 * versus "cry", and "babyfacedown" versus "baby_lie_down". A value from one set cannot be
	 * compared directly with the other.
	 */
	public static final String PERSON = "people";
	public static final String PET = "pet";
	public static final String CAR = "car";
	public static final String PACKAGE = "package";
	public static final String FIRE = "fire";
	public static final String CRY = "babycry";
	public static final String BARK = "dogbark";
	public static final String ANIMAL = "wild_animal";
	public static final String BIRD = "bird";
	public static final String



	SHOT = "shot";
	public static final String
			GLASS_BROKEN = "glassbroken";
	public static final String
			BABY_LIE_DOWN = "babyfacedown";
	public static final String
			BABY_COVER_FACE = "babyfaceocc";
	public static final String
			BABY_SMILE = "babysmile";
	public static final String
			BABY = "baby";

}
