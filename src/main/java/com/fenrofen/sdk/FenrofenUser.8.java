package com.fenrofen.sdk;

import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.FenrofenMusic;
import com.fenrofen.sdk.callback.IControlMusicCallback;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IGetMusicVolumeCallback;
import com.fenrofen.sdk.callback.IRefreshMusicStatusCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import java.util.ArrayList;

import org.json.JSONException;

// Device control methods that send a request over IoT hub when the camera uses it,
// and otherwise pass the call on to the local device controller. Setters also
// update the cached device parameters when the request succeeds.
public class FenrofenUser {

    /**
     * Source of the IoT type, thing name and serial number sent with every IoT hub request, so it
     * has to be set before any method here takes that branch.
     */
    private CameraInfo cameraInfo;

    /**
     * Used only when the camera is not on IoT hub. Each of those branches reports code 101 instead
     * of calling it while it is null.
     */
    private FenrofenDeviceController controller;

    /**
     * Cached device parameters. This may be null until getMusicVolume stores a fetched copy, so
     * every update below checks for null first. Setters write to it only from a success callback,
     * so a failed request leaves the cached value as it was.
     */
    private DeviceParams mDeviceParams;

    /**
     * Unlocks the battery. The result string from IoT hub is dropped, so callers learn only
     * success, or the error code and message.
     */
    public void unlockBattery(ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().unlockBattery(
                    cameraInfo.getIotType(),
                    cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(),
                    FenrofenUser.this,
                    new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        } else {
            // Fails through the callback with code 101 rather than throwing. Every local branch
            // uses the same code for a missing controller.
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.unlockBattery(new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        }
    }

    /**
     * Sends the locator mode over IoT hub with mode passed as given. No range check is done here
     * and no cached field is written.
     */
    public void sendLocatorMode(final int mode, ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().sendLocatorMode(
                    cameraInfo.getIotType(),
                    cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(),
                    mode,
                    FenrofenUser.this,
                    new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        }
    }

    /**
     * ringtoneScene and volume go out exactly as passed, with no range check here. Nothing is
     * cached on success.
     */
    public void sendLocatorSound(final int ringtoneScene, final int volume, ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().sendLocatorSound(
                    cameraInfo.getIotType(),
                    cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(),
                    ringtoneScene,
                    volume,
                    FenrofenUser.this,
                    new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        }
    }

    /**
     * lightScene and lightTime are sent unchanged. Nothing is cached on success.
     */
    public void sendLocatorLight(final int lightScene, final int lightTime, ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().sendLocatorLight(
                    cameraInfo.getIotType(),
                    cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(),
                    lightScene,
                    lightTime,
                    FenrofenUser.this,
                    new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        }
    }

    /**
     * The scene value is sent unchanged. Nothing is cached on success.
     */
    public void sendLocatorBle(final int scene, ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().sendLocatorBle(
                    cameraInfo.getIotType(),
                    cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(),
                    scene,
                    FenrofenUser.this,
                    new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        }
    }

    /**
     * The cached selectSim is set from the enable value that was sent, not from anything in the
     * result string.
     */
    public void sendSelectSim(final int enable, ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().sendSelectSim(
                    cameraInfo.getIotType(),
                    cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(),
                    enable,
                    FenrofenUser.this,
                    new IStringResultCallback() {
                // Runs only after IoT hub confirms, so the cache never shows a SIM choice the
                // device refused.
                @Override
                public void onSuccess(String result) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setSelectSim(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        }
    }

    /**
     * Binds the wireless chime. Neither path writes the cache, because no chime field depends on
     * this call here.
     */
    public void bindWirelessChime(ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().bindWirelessChime(
                    cameraInfo.getIotType(),
                    cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(),
                    FenrofenUser.this,
                    new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.bindWirelessChime(new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        }
    }

    /**
     * Unbinds the wireless chime. Neither path writes the cache.
     */
    public void unbindWirelessChime(ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().unbindWirelessChime(
                    cameraInfo.getIotType(),
                    cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(),
                    FenrofenUser.this,
                    new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.unbindWirelessChime(new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        }
    }

    /**
     * Both branches write the same cached field on success, so the cached chime volume matches
     * whichever path carried the request.
     */
    public void setWirelessChimeVolume(final int volume, ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setWirelessChimeVolume(
                    cameraInfo.getIotType(),
                    cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(),
                    volume,
                    FenrofenUser.this,
                    new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setWirelessChimeVolume(volume);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setWirelessChimeVolume(volume, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setWirelessChimeVolume(volume);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        }
    }

    /**
     * The song name is stored in the cache exactly as given, including null or empty, once the
     * device accepts it.
     */
    public void setWirelessChimeSong(final String songName, ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setWirelessChimeSelectSong(
                    cameraInfo.getIotType(),
                    cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(),
                    songName,
                    FenrofenUser.this,
                    new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setWirelessChimeSelectSong(songName);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setWirelessChimeSong(songName, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setWirelessChimeSelectSong(songName);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        }
    }

    /**
     * Both paths record enable in the cache only after success. Callers that read the cache right
     * after calling can still see the old value until the callback runs.
     */
    public void setWirelessChimeEnable(final int enable, ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setWirelessChimeEnable(
                    cameraInfo.getIotType(),
                    cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(),
                    enable,
                    FenrofenUser.this,
                    new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setWirelessChimeEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setWirelessChimeEnable(enable, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setWirelessChimeEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        }
    }

    /**
     * Same rule as the chime setters: the cached cloud upload flag follows a confirmed request
     * from either path.
     */
    public void setCloudUploadEnable(final int enable, ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setCloudUploadEnable(
                    cameraInfo.getIotType(),
                    cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(),
                    enable,
                    FenrofenUser.this,
                    new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setCloudUploadEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setCloudUploadEnable(enable, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setCloudUploadEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        }
    }

    /**
     * On IoT hub this fetches all properties and replaces the whole cached DeviceParams, not just
     * the volume, so every other cached field changes too. The local path hands the callback
     * straight to the controller and leaves the cache untouched.
     */
    public void getMusicVolume(IGetMusicVolumeCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().getIotProperty(
                    cameraInfo.getIotType(),
                    cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(),
                    FenrofenUser.this,
                    new IGetDeviceParamsCallback() {
                @Override
                public void onSuccess(DeviceParams deviceParams) {
                    // A null result means the property payload could not be parsed. It is reported
                    // as code 101, and the earlier cache is kept.
                    if (deviceParams == null) {
                        callback.onFailed(101, "Parse json error");
                    } else {
                        mDeviceParams = deviceParams;
                        callback.onSuccess(mDeviceParams.getMusicVolume());
                    }
                }

                @Override
                public void onFailed(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.getMusicVolume(callback);
        }
    }

    /**
     * Neither path writes the cache. A later getMusicVolume reads the volume back from the device.
     */
    public void setMusicVolume(final int volume, ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setMusicVolume(
                    cameraInfo.getIotType(),
                    cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(),
                    volume,
                    FenrofenUser.this,
                    new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setMusicVolume(volume, callback);
        }
    }

    /**
     * On IoT hub this plays musicID directly with the action "play", and nextOrProvious is not
     * sent. Only the local controller uses the direction. On success the callback receives the
     * musicID that was sent, not one reported by the device.
     */
    public void switchMusic(final String musicID, final int nextOrProvious, IControlMusicCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().playMusicControl(
                    cameraInfo.getIotType(),
                    cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(),
                    musicID,
                    "play",
                    FenrofenUser.this,
                    new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    callback.onSuccess(musicID);
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.switchMusic(nextOrProvious, callback);
        }
    }

    /**
     * On IoT hub this is the same request as playMusic for musicID. Only the local path steps back
     * through the list.
     */
    public void playPreviousMusic(final String musicID, IControlMusicCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().playMusicControl(
                    cameraInfo.getIotType(),
                    cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(),
                    musicID,
                    "play",
                    FenrofenUser.this,
                    new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    callback.onSuccess(musicID);
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            // 0 selects the previous track here, while playNextMusic passes 1 for the next one.
            controller.switchMusic(0, callback);
        }
    }

    /**
     * On IoT hub this plays musicID as given. The local path ignores musicID and steps forward.
     */
    public void playNextMusic(final String musicID, IControlMusicCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().playMusicControl(
                    cameraInfo.getIotType(),
                    cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(),
                    musicID,
                    "play",
                    FenrofenUser.this,
                    new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    callback.onSuccess(musicID);
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.switchMusic(1, callback);
        }
    }

    /**
     * The musicID is used on both paths, and it is echoed back to the callback on IoT hub success.
     */
    public void playMusic(final String musicID, IControlMusicCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().playMusicControl(
                    cameraInfo.getIotType(),
                    cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(),
                    musicID,
                    "play",
                    FenrofenUser.this,
                    new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    callback.onSuccess(musicID);
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.playMusic(musicID, callback);
        }
    }

    /**
     * Sends the action "pause" with musicID. The local pauseMusic takes no ID, so musicID matters
     * only on IoT hub.
     */
    public void pauseMusic(final String musicID, IControlMusicCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().playMusicControl(
                    cameraInfo.getIotType(),
                    cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(),
                    musicID,
                    "pause",
                    FenrofenUser.this,
                    new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    callback.onSuccess(musicID);
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.pauseMusic(callback);
        }
    }

    /**
     * Reads the playing state. On IoT hub the status comes from property "1012"; the local path
     * delegates to the controller.
     */
    public void getPlayMusicStatus(IRefreshMusicStatusCallback callback) {
        if (isIothub()) {
            // Registered before the refresh is sent, so a status pushed over MQTT can reach this
            // callback as well as the direct reply.
            FenrofenSdk.getInstance().getMqttMessageHandler().setRefreshMusicStatusCallback(callback);
            // property "1012" holds the current music playing state
            ArrayList<String> swanCodeList = new ArrayList<>();
            swanCodeList.add("1012");
            FenrofenUser.getInstance().refreshProperty(cameraInfo, swanCodeList, FenrofenUser.this, new IStringResultCallback() {

                @Override
                public void onSuccess(String result) {
                    try {
                        // The reply maps "1012" to a string that is itself JSON, so it is parsed a
                        // second time below. For example,
                        // {"1012":"{\"id\":\"7\",\"playing\":1,\"dlpct\":40}"} gives ID "7",
                        // playing true and 40 percent downloaded.
                        BaseJSONObject response = new BaseJSONObject(result);
                        String jsonString = response.optString("1012");
                        BaseJSONObject JSONObject = new BaseJSONObject(jsonString);
                        // A missing id becomes an empty string rather than null.
                        String MusicID = JSONObject.optString("id", "");
                        // Only the value 1 counts as playing. A missing field or any other number
                        // means not playing.
                        boolean MusicStatus = JSONObject.optInt("playing", 0) == 1;
                        // Set to -1 when the device sends no download percent, so 0 still means a
                        // download that has not started.
                        int downloadPercent = JSONObject.optInt("dlpct", -1);
                        // The list always holds exactly one entry: the track named in the reply.
                        ArrayList<FenrofenMusic> fenrofenMusicList = new ArrayList<>();
                        FenrofenMusic fenrofenMusic = new FenrofenMusic();
                        fenrofenMusic.setMusicID(MusicID);
                        fenrofenMusic.setPlaying(MusicStatus);
                        fenrofenMusic.setDownloadPercent(downloadPercent);
                        fenrofenMusicList.add(fenrofenMusic);
                        callback.onSuccess(MusicID, MusicStatus, fenrofenMusicList);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.getPlayMusicStatus(callback);
        }
    }

    /**
     * On the IoT hub path, playMode must be a decimal integer string. Integer.valueOf throws
     * NumberFormatException for null or non-numeric text before any request goes out. The local
     * path passes the string unchanged.
     */
    public void setMusicPlayMode(String playMode, IControlMusicCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setMusicPlayMode(
                    cameraInfo.getIotType(),
                    cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(),
                    Integer.valueOf(playMode),
                    FenrofenUser.this,
                    new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    // Success carries an empty string because no music ID applies to a play mode
                    // change.
                    callback.onSuccess("");
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setMusicPlayMode(playMode, callback);
        }
    }

    /**
     * The local path goes through setFlightEnable, yet both paths store the value as the cached
     * flight light status. flightParams is read without its own null check.
     */
    public void setFlightLightStatus(final int status, ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setFlightLightStatus(
                    cameraInfo.getIotType(),
                    cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(),
                    status,
                    FenrofenUser.this,
                    new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    if (mDeviceParams != null) {
                        mDeviceParams.flightParams.setLightStatus(status);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setFlightEnable(status, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.flightParams.setLightStatus(status);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        }
    }

    /**
     * No cached field is written for the siren on either path.
     */
    public void setFlightSirenEnable(final int enable, ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setFlightSirenEnable(
                    cameraInfo.getIotType(),
                    cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(),
                    enable,
                    FenrofenUser.this,
                    new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setFlightSiren(enable, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        }
    }

    /**
     * Still updates the cached PIR flag under flightParams after a confirmed request from either
     * path.
     */
    @Deprecated
    public void setFlightPirEnable(final int enable, ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setFlightPirEnable(
                    cameraInfo.getIotType(),
                    cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(),
                    enable,
                    FenrofenUser.this,
                    new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    if (mDeviceParams != null) {
                        mDeviceParams.flightParams.setPirEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setFlightPirEnable(enable, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.flightParams.setPirEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        }
    }
}
