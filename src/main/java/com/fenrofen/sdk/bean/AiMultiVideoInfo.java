/*
 * Pairs a camera ID with a list of AiMultiLocationInfo results. Java serialization of this object
 * succeeds only if that list and each of its elements are serializable too.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;
import java.util.List;

public class AiMultiVideoInfo implements Serializable {

	private String cameraID;

	private List<AiMultiLocationInfo> result;

	public String getCameraID() {
		return cameraID;
	}

	public void setCameraID(String cameraID) {
		this.cameraID = cameraID;
	}

	public List<AiMultiLocationInfo> getResult() {
		return result;
	}

	public void setResult(List<AiMultiLocationInfo> result) {
		this.result = result;
	}
}
