/*
 * Turns Java objects into JSON text and JSON text back into objects with Gson, and builds a fresh
 * Gson instance on every call. Every toJson overload delegates to the six-argument form. That form
 * applies the null, version and expose flags and answers "{}" for a null source. It falls back to
 * "[]" when serializing a collection, iterator, enumeration or array throws. Both fromJson forms
 * treat null, "" and the quoted text "null" as no input, register the two nested adapters for
 * Integer and String, and return null when parsing fails.
 */
package com.fenrofen.cloudconfig;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;

/**
 * json转 JavaBean 工具
 */
public class GsonUtil {

	public static final String DEFAULT_DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";

	public static final String EMPTY_JSON = "{}";

	public static final String EMPTY_JSON_ARRAY = "[]";
	
	public static final String EMPTY = "";

	/**
	 * 序列化POJO为JSON
	 */
	public static String toJson(Object src, Type typeOfSrc, boolean serializeNulls, Double version, String datePattern, boolean excludeFieldsWithoutExposeAnnotation) {

		// A null source returns before any Gson is built, and the one-argument toJson then maps
		// this "{}" to null.
		if (src == null) {
			return EMPTY_JSON;
		}

		GsonBuilder gb = new GsonBuilder();

		if (serializeNulls) {
			gb.serializeNulls();
		}

		if (version != null) {
			gb.setVersion(version);
		}

		// datePattern 仅做判空,不设置日期格式
		isEmpty(datePattern);

		if (excludeFieldsWithoutExposeAnnotation) {
			gb.excludeFieldsWithoutExposeAnnotation();
		}

		Gson gson = gb.create();
		// Preset to "{}" so that a failed serialization of anything other than a collection-like
		// source still returns an empty object instead of throwing.
		String jsonString = EMPTY_JSON;

		try {
			// Chooses between the caller's declared type and the runtime class of src.
			jsonString = typeOfSrc != null ? gson.toJson(src,typeOfSrc) : gson.toJson(src);
		} catch (Exception e) {
			// Collections, iterators, enumerations and arrays fall back to "[]" so the result
			// keeps array shape, while other failures keep the preset "{}".
			if ((src instanceof Collection) || (src instanceof Iterator) || (src instanceof Enumeration) || src.getClass().isArray()) {
				jsonString = EMPTY_JSON_ARRAY;
			}
		}

		return jsonString;
	}

	/**
	 * 序列化POJO为JSON, 结果为空JSON时返回 null
	 */
	public static String toJson(Object src) {
		String result = toJson(src, null, false, null, DEFAULT_DATE_PATTERN, false);
		// With serializeNulls off, an object whose fields are all null also serializes to "{}" and
		// is reported as null, the same as a null source.
		if (EMPTY_JSON.equals(result)) {
			return null;
		}
		return result;
	}

	/**
	 * 序列化POJO为JSON
	 */
	public static String toJson(Object src, String datePattern) {
		// Passes true for the expose flag, as the version and type overloads without an explicit
		// flag also do, so only @Expose fields are written; the one-argument form passes false.
		return toJson(src, null, false, null, datePattern, true);
	}

	/**
	 * 序列化POJO为JSON
	 */
	public static String toJson(Object src, Double version) {
		return toJson(src, null, false, version, null, true);
	}

	/**
	 * 序列化POJO为JSON
	 */
	public static String toJson(Object src, boolean excludeFieldsWithoutExposeAnnotation) {
		return toJson(src, null, false, null, null, excludeFieldsWithoutExposeAnnotation);
	}

	/**
	 * 序列化POJO为JSON
	 */
	public static String toJson(Object src, Double version, boolean excludeFieldsWithoutExposeAnnotation) {
		return toJson(src, null, false, version, null, excludeFieldsWithoutExposeAnnotation);
	}

	/**
	 * 序列化POJO为JSON
	 */
	public static String toJson(Object src, Type typeOfSrc) {
		return toJson(src, typeOfSrc, false, null, null, true);
	}

	/**
	 * 序列化POJO为JSON
	 */
	public static String toJson(Object src, Type typeOfSrc, Double version) {
		return toJson(src, typeOfSrc, false, version, null, true);
	}

	/**
	 * 序列化POJO为JSON
	 */
	public static String toJson(Object src, Type typeOfSrc, boolean excludeFieldsWithoutExposeAnnotation) {
		return toJson(src, typeOfSrc, false, null, null, excludeFieldsWithoutExposeAnnotation);
	}

	/**
	 * 序列化POJO为JSON
	 */
	public static String toJson(Object src, Type typeOfSrc, Double version, boolean excludeFieldsWithoutExposeAnnotation) {
		return toJson(src, typeOfSrc, false, version, null, excludeFieldsWithoutExposeAnnotation);
	}

	/**
	 * 可以将JSON字符串转换为任意POJO
	 */
	public static <T> T fromJson(String json, final TypeToken<T> typeToken){

		if(isEmpty(json)){
			return null;
		}

		GsonBuilder gb = new GsonBuilder();
		// Both fromJson forms register this same pair, which changes how Integer and String values
		// are read.
		gb.registerTypeAdapter(Integer.class, new IntegerDefaultAdapter());
		gb.registerTypeAdapter(String.class, new StringDefaultAdapter());
		Gson gson = gb.create();

		try {
			return gson.fromJson(json, typeToken.getType());
		} catch (Exception e) {
			// The input and the target raw type are logged and null is returned below, so bad JSON
			// looks the same to callers as empty input.
			Log.e("GsonUtil", json + " 无法转换为 " + typeToken.getRawType().getName() + " 对象!", e);
		}

		return null;
	}

	// 可以将JSON字符串转换为任意POJO
	public static <T> T fromJson(String json, Class<T> clzss){

		if(isEmpty(json)){
			return null;
		}

		GsonBuilder gb = new GsonBuilder();
		gb.registerTypeAdapter(Integer.class, new IntegerDefaultAdapter());
		gb.registerTypeAdapter(String.class, new StringDefaultAdapter());
		Gson gson = gb.create();

		try {
			return gson.fromJson(json, clzss);
		} catch (Exception e) {
			// Unlike the TypeToken form, failures here are dropped without logging.
			return null;
		}
	}
	
	public static boolean isEmpty(String str){
		// Only the exact text "null" with its quote characters counts, so a bare null literal
		// still reaches Gson.
		return (str == null || EMPTY.equals(str) || "\"null\"".equals(str));
	}

	public static class IntegerDefaultAdapter extends TypeAdapter<Integer> {

		@Override
		public void write(JsonWriter jsonWriter, Integer integer) throws IOException {
			// Writes the number as a JSON string, for example 5 becomes "5".
			jsonWriter.value(String.valueOf(integer));
		}

		@Override
		public Integer read(JsonReader jsonReader) throws IOException {
			if (jsonReader.peek() == JsonToken.NULL) {
				jsonReader.nextNull();
				return null;
			}
			try{
				// nextString accepts both JSON strings and numbers, so "12" and 12 both give 12;
				// "abc" or 1.5 fails Integer.valueOf and ends at -1 below.
				return Integer.valueOf(jsonReader.nextString());
			}catch (NumberFormatException e){
				e.printStackTrace();
			}

			return -1;
		}
	}


	public static class StringDefaultAdapter extends TypeAdapter<String> {

		@Override
		public void write(JsonWriter jsonWriter, String value) throws IOException {
			jsonWriter.value(value);
		}

		@Override
		public String read(JsonReader reader) throws IOException {
			if (reader.peek() == JsonToken.NULL) {
				reader.nextNull();
				// An explicit JSON null for a String becomes "" rather than null, unlike the
				// Integer adapter, which keeps null.
				return EMPTY;
			}
			return reader.nextString();
		}
	}
}
