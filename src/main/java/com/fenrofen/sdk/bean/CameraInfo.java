/*
 * Carries the full state of one device record: the identity fields inherited from BaseDeviceInfo
 * plus more than two hundred further fields, mostly ints and also strings, booleans, lists and
 * maps. Almost every field is private and has a getter and setter that store or return the value
 * as is, with no range checks or copying. nvrChannelList and subDevices hold further CameraInfo
 * objects, so one instance can carry a tree of the same type. clone makes a shallow copy, and
 * convertMessage copies a few identity fields and the evt value into a new DeviceMessageStatus.
 */
package com.fenrofen.sdk.bean;

import java.util.HashMap;
import java.util.List;
import java.io.Serializable;

/**
 * Inherits ids, keys, name and icon from BaseDeviceInfo; implementing Cloneable is what lets the
 * Object.clone call in clone succeed instead of throwing CloneNotSupportedException.
 */
public class CameraInfo extends BaseDeviceInfo implements Serializable, Cloneable {
    /**
     * simID, nvrUUID and nvrKey are plain strings that are null until set; nvrUUID and nvrKey are
     * separate from the inherited deviceUUID and hostKey and are not kept in step with them.
     */
    private String simID;
    private String nvrUUID;
    private String nvrKey;
    /**
     * esd, ver and the other int fields that follow are primitives, so each reads 0 until its
     * setter runs, and a getter returning 0 does not by itself show whether a value was ever
     * supplied. No setter checks a range, so negative or out-of-range numbers are stored
     * unchanged.
     */
    private int esd;
    private int ver;
    private int afq;
    private int trp;
    /**
     * The getter and setter pass the same DeviceParams object in and out, and clone copies only
     * the reference, so a clone and its source share it. Because the field is not transient, Java
     * serialization of a CameraInfo with this field set succeeds only if that object's class is
     * itself Serializable.
     */
    private DeviceParams deviceParams;
    private String familyId;
    /**
     * deviceType is its own int and is not derived from the inherited devTypeID, so the two can
     * hold different values.
     */
    private int deviceType;
    /**
     * nvrChannelId is the value convertMessage passes to setChannel; on an instance whose setter
     * was never called it reads 0.
     */
    private int nvrChannelId;
    private int vst;
    /**
     * bps2 is a String while bps below is an int, so the two are not interchangeable despite their
     * similar names.
     */
    private String bps2;
    private int bps;
    private String msc;
    private String pbr;
    /**
     * master, iot, lowPowerDevice and share are primitive booleans that start false; their getters
     * use the isX form, so bean tools name the properties master, iot, lowPowerDevice and share.
     */
    private boolean master;
    private int sba;
    private boolean iot;
    /**
     * sleep is stored as a String and is separate from the int fields slp and sleepModeByCode;
     * nothing in this class keeps them consistent.
     */
    private String sleep;
    private boolean lowPowerDevice;
    private boolean share;
    private int iotType;
    private String awsThingName;
    /**
     * For the boolean isGeographic the accessors are getIsGeographic and setIsGeographic, unlike
     * the isX getters used for most other booleans here.
     */
    private boolean isGeographic;
    private String userAccount;
    private String wifiMac;
    private String wifiName;
    private int closePush;
    private boolean hasAlertMsg;
    private int vtk;
    private boolean allowControl;
    private int slp;
    private int sir;
    private int flt;
    private int lgl;
    private int lgh;
    private int mpc;
    private int rgb;
    private int pms;
    private int las;
    private int dbd;
    private int alb;
    private int pfp;
    private int pet;
    private int tmpr;
    private int hmd;
    private int sla;
    private int dnm2;
    private int dnm;
    private int ptf;
    private int rng;
    private int rel;
    /**
     * updateVersion is a boolean and is not linked in code to the String updatePersion or the
     * String version; each has its own accessors and changes only through them.
     */
    private boolean updateVersion;
    private int rae;
    /**
     * timeZone is held as a String, and no int field in this class is derived from it or updated
     * together with it.
     */
    private String timeZone;
    private int protocolVersion;
    private int spp;
    private int pwm;
    private String awsCloudCompat;
    private String relayLicenseID;
    private int ssc;
    private int mrda;
    private int aid;
    private int idt;
    private int uif;
    private int bsi;
    private int ai;
    private String dai;
    private String cai;
    private boolean asFriend;
    private int ovc;
    private int ptz;
    private int ptz2;
    /**
     * Each element of nvrChannelList is itself a full CameraInfo, so a channel can carry its own
     * nvrChannelList and subDevices in turn. The field starts null rather than empty, so code that
     * walks the channels must check for null before iterating.
     */
    private List<CameraInfo> nvrChannelList;
    private int bat;
    private int pbat;
    private int md;
    private int pir;
    private int plv;
    private int hms;
    private int alp;
    private int ict;
    private int nct;
    private int cloudStatus;
    private int evt3;
    private int fme;
    /**
     * cloudEndTime is an int, so it holds values only up to 2147483647 and reads 0 until set; it
     * is not tied to cloudStatus or cloudType.
     */
    private int cloudEndTime;
    private int avd;
    private int adb;
    private int pbd;
    private int pvs;
    private int sd;
    private String fey;
    private int csf;
    private int r90;
    private int sdm;
    private int lmf;
    private int dpc;
    private String gal;
    private int uvd;
    private int dri;
    private int albt;
    private int flit;
    private int pvm;
    private int sfi;
    private int lot;
    private int ptr;
    private int ptc;
    private int wtl;
    private int pcr;
    private int fcb;
    private int ndr;
    private int ltl;
    private int evs;
    private int zmf;
    private int ppl;
    private int pbs2;
    private int pbs;
    private int pbf;
    private int auf;
    /**
     * licenseId and relayLicenseID are two independent strings, and setting one leaves the other
     * unchanged.
     */
    private String licenseId;
    /**
     * version is a String, separate from the int ver and the int protocolVersion, so a numeric
     * comparison of versions needs parsing by the caller.
     */
    private String version;
    /**
     * ip, mac and wireConfigIp are stored without any format check, so malformed, empty or null
     * values pass through unchanged.
     */
    private String ip;
    private String mac;
    private String capability;
    private String model;
    private String produceAuth;
    private int autoBinding;
    private boolean wireDevice;
    private String wireConfigIp;
    private int commMode;
    private int ipConfig;
    /**
     * permission is a single int, and permissionMap further down is a separate map; neither is
     * computed from the other, so a caller must decide which one to consult.
     */
    private int permission;
    private int cloudType;
    private int fcr;
    private String bellVoiceURL;
    private int lem;
    /**
     * updatePersion keeps this spelling in both the field and its accessors, so any mapping by
     * field or property name must use updatePersion exactly.
     */
    private String updatePersion;
    private String deviceVersionID;
    /**
     * evt is the only event field that convertMessage copies into DeviceMessageStatus; evt2 and
     * evt3 are separate ints and are not copied.
     */
    private int evt;
    /**
     * subDevices, like nvrChannelList, holds nested CameraInfo objects and starts null until
     * setSubDevices stores a list.
     */
    private List<CameraInfo> subDevices;
    /**
     * historyEventEnable is a long rather than an int or boolean, so it can hold 64-bit values; it
     * reads 0 until set.
     */
    private long historyEventEnable;
    /**
     * hostKey1 is a separate string from the inherited hostKey, and no code here copies one into
     * the other.
     */
    private String hostKey1;
    private int msgType;
    private String msgID;
    private boolean frequentAlarm;
    /**
     * userID is a long, while the inherited deviceID is a String, so the two ids use different
     * types.
     */
    private long userID;
    private int bcd;
    private int dcb;
    private int tha;
    private int ttc;
    private int hts;
    private int meow;
    private int ptd;
    private int lds;
    private int cfs;
    private int bde;
    private int ccai;
    private int alarmImgOSSState;
    private int nst;
    private int men;
    private int sen;
    private String stc;
    /**
     * adType and alarmType are booleans despite their names, read through isAdType and
     * isAlarmType.
     */
    private boolean adType;
    private boolean alarmType;
    /**
     * roomId and roomName are independent strings; setting one does not look up or update the
     * other.
     */
    private String roomId;
    private int categ;
    private String roomName;
    private int pfv;
    private int svc;
    private int vec;
    private int ecs;
    private int cct;
    private int hkt;
    private int slv;
    private int dbc;
    private int sti;
    private int btl;
    private int rbl;
    private int sdv;
    private String region;
    private int tz;
    private int flk;
    private int flp;
    private int vdq;
    private int mup;
    private int sap;
    private int nvrChannelType;
    private int led;
    private int cpn;
    private int tmz;
    private int rbt;
    private int alm;
    private int lwm2;
    private int awd;
    private int slt;
    private int rwm;
    private int ajs;
    private int swi;
    private int svt;
    private String sbf;
    private int brs;
    private int erd;
    private int sld;
    private int nms;
    private int pdt;
    private int pds;
    private int lwm;
    private int roi;
    private int plg;
    private int cs2;
    private int fls;
    private int wml;
    private int ota;
    private int ovf;
    private int ren;
    private int rec;
    private int rdd;
    private int sds;
    private int lgo;
    private int sbt;
    private int obe;
    private int nvh;
    private int shs;
    private String rns;
    private int sip;
    private int lbr;
    private int sig;
    private int plm;
    private int swi2;
    private int status;
    private int aup;
    private int fld;
    /**
     * chimeWifiName and chimeWifiPwd are stored as the given strings and returned unchanged by
     * their getters.
     */
    private String chimeWifiName;
    private String chimeWifiPwd;
    private int evt2;
    private int mic;
    /**
     * cloudSupport is a String, while cloudType and cloudStatus are ints; the three are stored
     * independently.
     */
    private String cloudSupport;
    private int ppc;
    private boolean cloudExperience;
    private int sleepModeByCode;
    private int adapterType;
    /**
     * nvrMaxChannelNum is not checked against the size of nvrChannelList, so the number and the
     * actual list length can disagree.
     */
    private int nvrMaxChannelNum;
    private boolean nvrExpand;
    private int nvrChannelStatus;
    private boolean chime;
    private int privacyStatus;
    private int hhs;
    private int mpm;
    private int mul;
    private int num;
    private int addStatus;
    private int bindingType;
    private int rly;
    private int sot;
    private int sdc;
    private int elt;
    private String nvrChannelName;
    private int cqr;
    private int dis;
    /**
     * permissionMap maps string keys to boxed Integer values. A lookup for a missing key returns
     * null, and unboxing that null into an int throws a NullPointerException, so callers should
     * check before unboxing. The field starts null until setPermissionMap is called.
     */
    private HashMap<String, Integer> permissionMap;
    private int rgbm;
    private int fow;
    /**
     * isChecked is a public field with no accessors, so it can be written directly; it is separate
     * from the inherited private check field, and changing one does not affect the other.
     */
    public boolean isChecked;
    /**
     * enable is the only boolean here with an initializer, so an instance built through the
     * no-argument constructor starts with true while every other boolean starts false. A JSON
     * reader that uses that constructor keeps true when the key is absent.
     */
    private boolean enable = true;

    /**
     * Returns true on a new instance until setEnable(false) is called.
     */
    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public String getSimID() {
        return simID;
    }

    public void setSimID(String simID) {
        this.simID = simID;
    }

    public String getNvrUUID() {
        return nvrUUID;
    }

    public void setNvrUUID(String nvrUUID) {
        this.nvrUUID = nvrUUID;
    }

    public String getNvrKey() {
        return nvrKey;
    }

    public void setNvrKey(String nvrKey) {
        this.nvrKey = nvrKey;
    }

    public int getEsd() {
        return esd;
    }

    public void setEsd(int esd) {
        this.esd = esd;
    }

    public int getVer() {
        return ver;
    }

    public void setVer(int ver) {
        this.ver = ver;
    }

    public int getAfq() {
        return afq;
    }

    public int getTrp() {
        return trp;
    }

    public void setTrp(int trp) {
        this.trp = trp;
    }

    public DeviceParams getDeviceParams() {
        return deviceParams;
    }

    public void setDeviceParams(DeviceParams deviceParams) {
        this.deviceParams = deviceParams;
    }

    public String getFamilyId() {
        return familyId;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * This setter sits apart from getAfq above, but the two still form the afq property pair.
     */
    public void setAfq(int afq) {
        this.afq = afq;
    }

    public int getNvrChannelId() {
        return nvrChannelId;
    }

    public void setNvrChannelId(int nvrChannelId) {
        this.nvrChannelId = nvrChannelId;
    }

    public int getVst() {
        return vst;
    }

    public void setVst(int vst) {
        this.vst = vst;
    }

    public String getBps2() {
        return bps2;
    }

    public void setBps2(String bps2) {
        this.bps2 = bps2;
    }

    public int getBps() {
        return bps;
    }

    public void setBps(int bps) {
        this.bps = bps;
    }

    public String getMsc() {
        return msc;
    }

    public void setMsc(String msc) {
        this.msc = msc;
    }

    public String getPbr() {
        return pbr;
    }

    public void setPbr(String pbr) {
        this.pbr = pbr;
    }

    public boolean isMaster() {
        return master;
    }

    public void setMaster(boolean master) {
        this.master = master;
    }

    public int getSba() {
        return sba;
    }

    public void setSba(int sba) {
        this.sba = sba;
    }

    public boolean isIot() {
        return iot;
    }

    public void setIot(boolean iot) {
        this.iot = iot;
    }

    public String getSleep() {
        return sleep;
    }

    public void setSleep(String sleep) {
        this.sleep = sleep;
    }

    public boolean isLowPowerDevice() {
        return lowPowerDevice;
    }

    public void setLowPowerDevice(boolean lowPowerDevice) {
        this.lowPowerDevice = lowPowerDevice;
    }

    public boolean isShare() {
        return share;
    }

    public void setShare(boolean share) {
        this.share = share;
    }

    /**
     * iotType is an int kept apart from the boolean iot, and setting one does not touch the other.
     */
    public int getIotType() {
        return iotType;
    }

    public void setIotType(int iotType) {
        this.iotType = iotType;
    }

    public String getAwsThingName() {
        return awsThingName;
    }

    public void setAwsThingName(String awsThingName) {
        this.awsThingName = awsThingName;
    }

    public boolean getIsGeographic() {
        return isGeographic;
    }

    public void setIsGeographic(boolean isGeographic) {
        this.isGeographic = isGeographic;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getWifiMac() {
        return wifiMac;
    }

    public void setWifiMac(String wifiMac) {
        this.wifiMac = wifiMac;
    }

    public String getWifiName() {
        return wifiName;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

    public int getClosePush() {
        return closePush;
    }

    public void setClosePush(int closePush) {
        this.closePush = closePush;
    }

    public boolean isHasAlertMsg() {
        return hasAlertMsg;
    }

    public void setHasAlertMsg(boolean hasAlertMsg) {
        this.hasAlertMsg = hasAlertMsg;
    }

    public int getVtk() {
        return vtk;
    }

    public void setVtk(int vtk) {
        this.vtk = vtk;
    }

    public boolean isAllowControl() {
        return allowControl;
    }

    public void setAllowControl(boolean allowControl) {
        this.allowControl = allowControl;
    }

    public int getSlp() {
        return slp;
    }

    public void setSlp(int slp) {
        this.slp = slp;
    }

    public int getSir() {
        return sir;
    }

    public void setSir(int sir) {
        this.sir = sir;
    }

    public int getFlt() {
        return flt;
    }

    public void setFlt(int flt) {
        this.flt = flt;
    }

    public int getLgl() {
        return lgl;
    }

    public void setLgl(int lgl) {
        this.lgl = lgl;
    }

    public int getLgh() {
        return lgh;
    }

    public void setLgh(int lgh) {
        this.lgh = lgh;
    }

    public int getMpc() {
        return mpc;
    }

    public void setMpc(int mpc) {
        this.mpc = mpc;
    }

    public int getRgb() {
        return rgb;
    }

    public void setRgb(int rgb) {
        this.rgb = rgb;
    }

    public int getPms() {
        return pms;
    }

    public void setPms(int pms) {
        this.pms = pms;
    }

    public int getLas() {
        return las;
    }

    public void setLas(int las) {
        this.las = las;
    }

    public int getDbd() {
        return dbd;
    }

    public void setDbd(int dbd) {
        this.dbd = dbd;
    }

    public int getAlb() {
        return alb;
    }

    public void setAlb(int alb) {
        this.alb = alb;
    }

    public int getPfp() {
        return pfp;
    }

    public void setPfp(int pfp) {
        this.pfp = pfp;
    }

    public int getPet() {
        return pet;
    }

    public void setPet(int pet) {
        this.pet = pet;
    }

    public int getTmpr() {
        return tmpr;
    }

    public void setTmpr(int tmpr) {
        this.tmpr = tmpr;
    }

    public int getHmd() {
        return hmd;
    }

    public void setHmd(int hmd) {
        this.hmd = hmd;
    }

    public int getSla() {
        return sla;
    }

    public void setSla(int sla) {
        this.sla = sla;
    }

    public int getDnm2() {
        return dnm2;
    }

    public void setDnm2(int dnm2) {
        this.dnm2 = dnm2;
    }

    public int getDnm() {
        return dnm;
    }

    public void setDnm(int dnm) {
        this.dnm = dnm;
    }

    public int getPtf() {
        return ptf;
    }

    public void setPtf(int ptf) {
        this.ptf = ptf;
    }

    public int getRng() {
        return rng;
    }

    public void setRng(int rng) {
        this.rng = rng;
    }

    public int getRel() {
        return rel;
    }

    public void setRel(int rel) {
        this.rel = rel;
    }

    public boolean isUpdateVersion() {
        return updateVersion;
    }

    public void setUpdateVersion(boolean updateVersion) {
        this.updateVersion = updateVersion;
    }

    public int getRae() {
        return rae;
    }

    public void setRae(int rae) {
        this.rae = rae;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public int getProtocolVersion() {
        return protocolVersion;
    }

    public void setProtocolVersion(int protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public int getSpp() {
        return spp;
    }

    public void setSpp(int spp) {
        this.spp = spp;
    }

    public int getPwm() {
        return pwm;
    }

    public void setPwm(int pwm) {
        this.pwm = pwm;
    }

    public String getAwsCloudCompat() {
        return awsCloudCompat;
    }

    public void setAwsCloudCompat(String awsCloudCompat) {
        this.awsCloudCompat = awsCloudCompat;
    }

    public String getRelayLicenseID() {
        return relayLicenseID;
    }

    public void setRelayLicenseID(String relayLicenseID) {
        this.relayLicenseID = relayLicenseID;
    }

    public int getSsc() {
        return ssc;
    }

    public void setSsc(int ssc) {
        this.ssc = ssc;
    }

    public int getMrda() {
        return mrda;
    }

    public void setMrda(int mrda) {
        this.mrda = mrda;
    }

    public int getAid() {
        return aid;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }

    public int getIdt() {
        return idt;
    }

    public void setIdt(int idt) {
        this.idt = idt;
    }

    public int getUif() {
        return uif;
    }

    public void setUif(int uif) {
        this.uif = uif;
    }

    public int getBsi() {
        return bsi;
    }

    public void setBsi(int bsi) {
        this.bsi = bsi;
    }

    public int getAi() {
        return ai;
    }

    public void setAi(int ai) {
        this.ai = ai;
    }

    public String getDai() {
        return dai;
    }

    public void setDai(String dai) {
        this.dai = dai;
    }

    public String getCai() {
        return cai;
    }

    public void setCai(String cai) {
        this.cai = cai;
    }

    public boolean isAsFriend() {
        return asFriend;
    }

    public void setAsFriend(boolean asFriend) {
        this.asFriend = asFriend;
    }

    public int getOvc() {
        return ovc;
    }

    public void setOvc(int ovc) {
        this.ovc = ovc;
    }

    public int getPtz() {
        return ptz;
    }

    public void setPtz(int ptz) {
        this.ptz = ptz;
    }

    public int getPtz2() {
        return ptz2;
    }

    public void setPtz2(int ptz2) {
        this.ptz2 = ptz2;
    }

    /**
     * Returns the stored list itself, so adding or removing channels through it changes this
     * object, and after clone it changes the copy as well, since both hold the same list.
     */
    public List<CameraInfo> getNvrChannelList() {
        return nvrChannelList;
    }

    public void setNvrChannelList(List<CameraInfo> nvrChannelList) {
        this.nvrChannelList = nvrChannelList;
    }

    public int getBat() {
        return bat;
    }

    public void setBat(int bat) {
        this.bat = bat;
    }

    public int getPbat() {
        return pbat;
    }

    public void setPbat(int pbat) {
        this.pbat = pbat;
    }

    public int getMd() {
        return md;
    }

    public void setMd(int md) {
        this.md = md;
    }

    public int getPir() {
        return pir;
    }

    public void setPir(int pir) {
        this.pir = pir;
    }

    public int getPlv() {
        return plv;
    }

    public void setPlv(int plv) {
        this.plv = plv;
    }

    public int getHms() {
        return hms;
    }

    public void setHms(int hms) {
        this.hms = hms;
    }

    public int getAlp() {
        return alp;
    }

    public void setAlp(int alp) {
        this.alp = alp;
    }

    public int getIct() {
        return ict;
    }

    public void setIct(int ict) {
        this.ict = ict;
    }

    public int getNct() {
        return nct;
    }

    public void setNct(int nct) {
        this.nct = nct;
    }

    public int getCloudStatus() {
        return cloudStatus;
    }

    public void setCloudStatus(int cloudStatus) {
        this.cloudStatus = cloudStatus;
    }

    public int getEvt3() {
        return evt3;
    }

    public void setEvt3(int evt3) {
        this.evt3 = evt3;
    }

    public int getFme() {
        return fme;
    }

    public void setFme(int fme) {
        this.fme = fme;
    }

    public int getCloudEndTime() {
        return cloudEndTime;
    }

    public void setCloudEndTime(int cloudEndTime) {
        this.cloudEndTime = cloudEndTime;
    }

    public int getAvd() {
        return avd;
    }

    public void setAvd(int avd) {
        this.avd = avd;
    }

    public int getAdb() {
        return adb;
    }

    public void setAdb(int adb) {
        this.adb = adb;
    }

    public int getPbd() {
        return pbd;
    }

    public void setPbd(int pbd) {
        this.pbd = pbd;
    }

    public int getPvs() {
        return pvs;
    }

    public void setPvs(int pvs) {
        this.pvs = pvs;
    }

    public int getSd() {
        return sd;
    }

    public void setSd(int sd) {
        this.sd = sd;
    }

    public String getFey() {
        return fey;
    }

    public void setFey(String fey) {
        this.fey = fey;
    }

    public int getCsf() {
        return csf;
    }

    public void setCsf(int csf) {
        this.csf = csf;
    }

    public int getR90() {
        return r90;
    }

    public void setR90(int r90) {
        this.r90 = r90;
    }

    public int getSdm() {
        return sdm;
    }

    public void setSdm(int sdm) {
        this.sdm = sdm;
    }

    public int getLmf() {
        return lmf;
    }

    public void setLmf(int lmf) {
        this.lmf = lmf;
    }

    public int getDpc() {
        return dpc;
    }

    public void setDpc(int dpc) {
        this.dpc = dpc;
    }

    public String getGal() {
        return gal;
    }

    public void setGal(String gal) {
        this.gal = gal;
    }

    public int getUvd() {
        return uvd;
    }

    public void setUvd(int uvd) {
        this.uvd = uvd;
    }

    public int getDri() {
        return dri;
    }

    public void setDri(int dri) {
        this.dri = dri;
    }

    public int getAlbt() {
        return albt;
    }

    public void setAlbt(int albt) {
        this.albt = albt;
    }

    public int getFlit() {
        return flit;
    }

    public void setFlit(int flit) {
        this.flit = flit;
    }

    public int getPvm() {
        return pvm;
    }

    public void setPvm(int pvm) {
        this.pvm = pvm;
    }

    public int getSfi() {
        return sfi;
    }

    public void setSfi(int sfi) {
        this.sfi = sfi;
    }

    public int getLot() {
        return lot;
    }

    public void setLot(int lot) {
        this.lot = lot;
    }

    public int getPtr() {
        return ptr;
    }

    public void setPtr(int ptr) {
        this.ptr = ptr;
    }

    public int getPtc() {
        return ptc;
    }

    public void setPtc(int ptc) {
        this.ptc = ptc;
    }

    public int getWtl() {
        return wtl;
    }

    public void setWtl(int wtl) {
        this.wtl = wtl;
    }

    public int getPcr() {
        return pcr;
    }

    public void setPcr(int pcr) {
        this.pcr = pcr;
    }

    public int getFcb() {
        return fcb;
    }

    public void setFcb(int fcb) {
        this.fcb = fcb;
    }

    public int getNdr() {
        return ndr;
    }

    public void setNdr(int ndr) {
        this.ndr = ndr;
    }

    public int getLtl() {
        return ltl;
    }

    public void setLtl(int ltl) {
        this.ltl = ltl;
    }

    public int getEvs() {
        return evs;
    }

    public void setEvs(int evs) {
        this.evs = evs;
    }

    public int getZmf() {
        return zmf;
    }

    public void setZmf(int zmf) {
        this.zmf = zmf;
    }

    public int getPpl() {
        return ppl;
    }

    public void setPpl(int ppl) {
        this.ppl = ppl;
    }

    public int getPbs2() {
        return pbs2;
    }

    public void setPbs2(int pbs2) {
        this.pbs2 = pbs2;
    }

    public int getPbs() {
        return pbs;
    }

    public void setPbs(int pbs) {
        this.pbs = pbs;
    }

    public int getPbf() {
        return pbf;
    }

    public void setPbf(int pbf) {
        this.pbf = pbf;
    }

    public int getAuf() {
        return auf;
    }

    public void setAuf(int auf) {
        this.auf = auf;
    }

    public String getLicenseId() {
        return licenseId;
    }

    public void setLicenseId(String licenseId) {
        this.licenseId = licenseId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getCapability() {
        return capability;
    }

    public void setCapability(String capability) {
        this.capability = capability;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getProduceAuth() {
        return produceAuth;
    }

    public void setProduceAuth(String produceAuth) {
        this.produceAuth = produceAuth;
    }

    public int getAutoBinding() {
        return autoBinding;
    }

    public void setAutoBinding(int autoBinding) {
        this.autoBinding = autoBinding;
    }

    public boolean isWireDevice() {
        return wireDevice;
    }

    public void setWireDevice(boolean wireDevice) {
        this.wireDevice = wireDevice;
    }

    public String getWireConfigIp() {
        return wireConfigIp;
    }

    public void setWireConfigIp(String wireConfigIp) {
        this.wireConfigIp = wireConfigIp;
    }

    public int getCommMode() {
        return commMode;
    }

    public void setCommMode(int commMode) {
        this.commMode = commMode;
    }

    public int getIpConfig() {
        return ipConfig;
    }

    public void setIpConfig(int ipConfig) {
        this.ipConfig = ipConfig;
    }

    public int getPermission() {
        return permission;
    }

    public void setPermission(int permission) {
        this.permission = permission;
    }

    public int getCloudType() {
        return cloudType;
    }

    public void setCloudType(int cloudType) {
        this.cloudType = cloudType;
    }

    public int getFcr() {
        return fcr;
    }

    public void setFcr(int fcr) {
        this.fcr = fcr;
    }

    public String getBellVoiceURL() {
        return bellVoiceURL;
    }

    public void setBellVoiceURL(String bellVoiceURL) {
        this.bellVoiceURL = bellVoiceURL;
    }

    public int getLem() {
        return lem;
    }

    public void setLem(int lem) {
        this.lem = lem;
    }

    public String getUpdatePersion() {
        return updatePersion;
    }

    public void setUpdatePersion(String updatePersion) {
        this.updatePersion = updatePersion;
    }

    public String getDeviceVersionID() {
        return deviceVersionID;
    }

    public void setDeviceVersionID(String deviceVersionID) {
        this.deviceVersionID = deviceVersionID;
    }

    public int getEvt() {
        return evt;
    }

    public void setEvt(int evt) {
        this.evt = evt;
    }

    /**
     * Returns the same list that setSubDevices stored, with no copy, so later changes by the
     * caller who supplied the list show up here.
     */
    public List<CameraInfo> getSubDevices() {
        return subDevices;
    }

    public void setSubDevices(List<CameraInfo> subDevices) {
        this.subDevices = subDevices;
    }

    public long getHistoryEventEnable() {
        return historyEventEnable;
    }

    public void setHistoryEventEnable(long historyEventEnable) {
        this.historyEventEnable = historyEventEnable;
    }

    public String getHostKey1() {
        return hostKey1;
    }

    public void setHostKey1(String hostKey1) {
        this.hostKey1 = hostKey1;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getMsgID() {
        return msgID;
    }

    public void setMsgID(String msgID) {
        this.msgID = msgID;
    }

    public boolean isFrequentAlarm() {
        return frequentAlarm;
    }

    public void setFrequentAlarm(boolean frequentAlarm) {
        this.frequentAlarm = frequentAlarm;
    }

    public long getUserID() {
        return userID;
    }

    public void setUserID(long userID) {
        this.userID = userID;
    }

    public int getBcd() {
        return bcd;
    }

    public void setBcd(int bcd) {
        this.bcd = bcd;
    }

    public int getDcb() {
        return dcb;
    }

    public void setDcb(int dcb) {
        this.dcb = dcb;
    }

    public int getTha() {
        return tha;
    }

    public void setTha(int tha) {
        this.tha = tha;
    }

    public int getTtc() {
        return ttc;
    }

    public void setTtc(int ttc) {
        this.ttc = ttc;
    }

    public int getHts() {
        return hts;
    }

    public void setHts(int hts) {
        this.hts = hts;
    }

    public int getMeow() {
        return meow;
    }

    public void setMeow(int meow) {
        this.meow = meow;
    }

    public int getPtd() {
        return ptd;
    }

    public void setPtd(int ptd) {
        this.ptd = ptd;
    }

    public int getLds() {
        return lds;
    }

    public void setLds(int lds) {
        this.lds = lds;
    }

    public int getCfs() {
        return cfs;
    }

    public void setCfs(int cfs) {
        this.cfs = cfs;
    }

    public int getBde() {
        return bde;
    }

    public void setBde(int bde) {
        this.bde = bde;
    }

    public int getCcai() {
        return ccai;
    }

    public void setCcai(int ccai) {
        this.ccai = ccai;
    }

    public int getAlarmImgOSSState() {
        return alarmImgOSSState;
    }

    public void setAlarmImgOSSState(int alarmImgOSSState) {
        this.alarmImgOSSState = alarmImgOSSState;
    }

    public int getNst() {
        return nst;
    }

    public void setNst(int nst) {
        this.nst = nst;
    }

    public int getMen() {
        return men;
    }

    public void setMen(int men) {
        this.men = men;
    }

    public int getSen() {
        return sen;
    }

    public void setSen(int sen) {
        this.sen = sen;
    }

    public String getStc() {
        return stc;
    }

    public void setStc(String stc) {
        this.stc = stc;
    }

    public boolean isAdType() {
        return adType;
    }

    public void setAdType(boolean adType) {
        this.adType = adType;
    }

    public boolean isAlarmType() {
        return alarmType;
    }

    public void setAlarmType(boolean alarmType) {
        this.alarmType = alarmType;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getCateg() {
        return categ;
    }

    public void setCateg(int categ) {
        this.categ = categ;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public int getPfv() {
        return pfv;
    }

    public void setPfv(int pfv) {
        this.pfv = pfv;
    }

    public int getSvc() {
        return svc;
    }

    public void setSvc(int svc) {
        this.svc = svc;
    }

    public int getVec() {
        return vec;
    }

    public void setVec(int vec) {
        this.vec = vec;
    }

    public int getEcs() {
        return ecs;
    }

    public void setEcs(int ecs) {
        this.ecs = ecs;
    }

    public int getCct() {
        return cct;
    }

    public void setCct(int cct) {
        this.cct = cct;
    }

    public int getHkt() {
        return hkt;
    }

    public void setHkt(int hkt) {
        this.hkt = hkt;
    }

    public int getSlv() {
        return slv;
    }

    public void setSlv(int slv) {
        this.slv = slv;
    }

    public int getDbc() {
        return dbc;
    }

    public void setDbc(int dbc) {
        this.dbc = dbc;
    }

    public int getSti() {
        return sti;
    }

    public void setSti(int sti) {
        this.sti = sti;
    }

    public int getBtl() {
        return btl;
    }

    public void setBtl(int btl) {
        this.btl = btl;
    }

    public int getRbl() {
        return rbl;
    }

    public void setRbl(int rbl) {
        this.rbl = rbl;
    }

    public int getSdv() {
        return sdv;
    }

    public void setSdv(int sdv) {
        this.sdv = sdv;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public int getTz() {
        return tz;
    }

    public void setTz(int tz) {
        this.tz = tz;
    }

    public int getFlk() {
        return flk;
    }

    public void setFlk(int flk) {
        this.flk = flk;
    }

    public int getFlp() {
        return flp;
    }

    public void setFlp(int flp) {
        this.flp = flp;
    }

    public int getVdq() {
        return vdq;
    }

    public void setVdq(int vdq) {
        this.vdq = vdq;
    }

    public int getMup() {
        return mup;
    }

    public void setMup(int mup) {
        this.mup = mup;
    }

    public int getSap() {
        return sap;
    }

    public void setSap(int sap) {
        this.sap = sap;
    }

    public int getNvrChannelType() {
        return nvrChannelType;
    }

    public void setNvrChannelType(int nvrChannelType) {
        this.nvrChannelType = nvrChannelType;
    }

    public int getLed() {
        return led;
    }

    public void setLed(int led) {
        this.led = led;
    }

    public int getCpn() {
        return cpn;
    }

    public void setCpn(int cpn) {
        this.cpn = cpn;
    }

    public int getTmz() {
        return tmz;
    }

    public void setTmz(int tmz) {
        this.tmz = tmz;
    }

    public int getRbt() {
        return rbt;
    }

    public void setRbt(int rbt) {
        this.rbt = rbt;
    }

    public int getAlm() {
        return alm;
    }

    public void setAlm(int alm) {
        this.alm = alm;
    }

    public int getLwm2() {
        return lwm2;
    }

    public void setLwm2(int lwm2) {
        this.lwm2 = lwm2;
    }

    public int getAwd() {
        return awd;
    }

    public void setAwd(int awd) {
        this.awd = awd;
    }

    public int getSlt() {
        return slt;
    }

    public void setSlt(int slt) {
        this.slt = slt;
    }

    public int getRwm() {
        return rwm;
    }

    public void setRwm(int rwm) {
        this.rwm = rwm;
    }

    public int getAjs() {
        return ajs;
    }

    public void setAjs(int ajs) {
        this.ajs = ajs;
    }

    public int getSwi() {
        return swi;
    }

    public void setSwi(int swi) {
        this.swi = swi;
    }

    public int getSvt() {
        return svt;
    }

    public void setSvt(int svt) {
        this.svt = svt;
    }

    public String getSbf() {
        return sbf;
    }

    public void setSbf(String sbf) {
        this.sbf = sbf;
    }

    public int getBrs() {
        return brs;
    }

    public void setBrs(int brs) {
        this.brs = brs;
    }

    public int getErd() {
        return erd;
    }

    public void setErd(int erd) {
        this.erd = erd;
    }

    public int getSld() {
        return sld;
    }

    public void setSld(int sld) {
        this.sld = sld;
    }

    public int getNms() {
        return nms;
    }

    public void setNms(int nms) {
        this.nms = nms;
    }

    public int getPdt() {
        return pdt;
    }

    public void setPdt(int pdt) {
        this.pdt = pdt;
    }

    public int getPds() {
        return pds;
    }

    public void setPds(int pds) {
        this.pds = pds;
    }

    public int getLwm() {
        return lwm;
    }

    public void setLwm(int lwm) {
        this.lwm = lwm;
    }

    public int getRoi() {
        return roi;
    }

    public void setRoi(int roi) {
        this.roi = roi;
    }

    public int getPlg() {
        return plg;
    }

    public void setPlg(int plg) {
        this.plg = plg;
    }

    public int getCs2() {
        return cs2;
    }

    public void setCs2(int cs2) {
        this.cs2 = cs2;
    }

    public int getFls() {
        return fls;
    }

    public void setFls(int fls) {
        this.fls = fls;
    }

    public int getWml() {
        return wml;
    }

    public void setWml(int wml) {
        this.wml = wml;
    }

    public int getOta() {
        return ota;
    }

    public void setOta(int ota) {
        this.ota = ota;
    }

    public int getOvf() {
        return ovf;
    }

    public void setOvf(int ovf) {
        this.ovf = ovf;
    }

    public int getRen() {
        return ren;
    }

    public void setRen(int ren) {
        this.ren = ren;
    }

    public int getRec() {
        return rec;
    }

    public void setRec(int rec) {
        this.rec = rec;
    }

    public int getRdd() {
        return rdd;
    }

    public void setRdd(int rdd) {
        this.rdd = rdd;
    }

    public int getSds() {
        return sds;
    }

    public void setSds(int sds) {
        this.sds = sds;
    }

    public int getLgo() {
        return lgo;
    }

    public void setLgo(int lgo) {
        this.lgo = lgo;
    }

    public int getSbt() {
        return sbt;
    }

    public void setSbt(int sbt) {
        this.sbt = sbt;
    }

    public int getObe() {
        return obe;
    }

    public void setObe(int obe) {
        this.obe = obe;
    }

    public int getNvh() {
        return nvh;
    }

    public void setNvh(int nvh) {
        this.nvh = nvh;
    }

    public int getShs() {
        return shs;
    }

    public void setShs(int shs) {
        this.shs = shs;
    }

    public String getRns() {
        return rns;
    }

    public void setRns(String rns) {
        this.rns = rns;
    }

    public int getSip() {
        return sip;
    }

    public void setSip(int sip) {
        this.sip = sip;
    }

    public int getLbr() {
        return lbr;
    }

    public void setLbr(int lbr) {
        this.lbr = lbr;
    }

    public int getSig() {
        return sig;
    }

    public void setSig(int sig) {
        this.sig = sig;
    }

    public int getPlm() {
        return plm;
    }

    public void setPlm(int plm) {
        this.plm = plm;
    }

    public int getSwi2() {
        return swi2;
    }

    public void setSwi2(int swi2) {
        this.swi2 = swi2;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getAup() {
        return aup;
    }

    public void setAup(int aup) {
        this.aup = aup;
    }

    public int getFld() {
        return fld;
    }

    public void setFld(int fld) {
        this.fld = fld;
    }

    public String getChimeWifiName() {
        return chimeWifiName;
    }

    public void setChimeWifiName(String chimeWifiName) {
        this.chimeWifiName = chimeWifiName;
    }

    public String getChimeWifiPwd() {
        return chimeWifiPwd;
    }

    public void setChimeWifiPwd(String chimeWifiPwd) {
        this.chimeWifiPwd = chimeWifiPwd;
    }

    public int getEvt2() {
        return evt2;
    }

    public void setEvt2(int evt2) {
        this.evt2 = evt2;
    }

    public int getMic() {
        return mic;
    }

    public void setMic(int mic) {
        this.mic = mic;
    }

    public String getCloudSupport() {
        return cloudSupport;
    }

    public void setCloudSupport(String cloudSupport) {
        this.cloudSupport = cloudSupport;
    }

    public int getPpc() {
        return ppc;
    }

    public void setPpc(int ppc) {
        this.ppc = ppc;
    }

    public boolean isCloudExperience() {
        return cloudExperience;
    }

    public void setCloudExperience(boolean cloudExperience) {
        this.cloudExperience = cloudExperience;
    }

    public int getSleepModeByCode() {
        return sleepModeByCode;
    }

    public void setSleepModeByCode(int sleepModeByCode) {
        this.sleepModeByCode = sleepModeByCode;
    }

    public int getAdapterType() {
        return adapterType;
    }

    public void setAdapterType(int adapterType) {
        this.adapterType = adapterType;
    }

    public int getNvrMaxChannelNum() {
        return nvrMaxChannelNum;
    }

    public void setNvrMaxChannelNum(int nvrMaxChannelNum) {
        this.nvrMaxChannelNum = nvrMaxChannelNum;
    }

    public boolean isNvrExpand() {
        return nvrExpand;
    }

    public void setNvrExpand(boolean nvrExpand) {
        this.nvrExpand = nvrExpand;
    }

    public int getNvrChannelStatus() {
        return nvrChannelStatus;
    }

    public void setNvrChannelStatus(int nvrChannelStatus) {
        this.nvrChannelStatus = nvrChannelStatus;
    }

    public boolean isChime() {
        return chime;
    }

    public void setChime(boolean chime) {
        this.chime = chime;
    }

    public int getPrivacyStatus() {
        return privacyStatus;
    }

    public void setPrivacyStatus(int privacyStatus) {
        this.privacyStatus = privacyStatus;
    }

    public int getHhs() {
        return hhs;
    }

    public void setHhs(int hhs) {
        this.hhs = hhs;
    }

    public int getMpm() {
        return mpm;
    }

    public void setMpm(int mpm) {
        this.mpm = mpm;
    }

    public int getMul() {
        return mul;
    }

    public void setMul(int mul) {
        this.mul = mul;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getAddStatus() {
        return addStatus;
    }

    public void setAddStatus(int addStatus) {
        this.addStatus = addStatus;
    }

    public int getBindingType() {
        return bindingType;
    }

    public void setBindingType(int bindingType) {
        this.bindingType = bindingType;
    }

    public int getRly() {
        return rly;
    }

    public void setRly(int rly) {
        this.rly = rly;
    }

    public int getSot() {
        return sot;
    }

    public void setSot(int sot) {
        this.sot = sot;
    }

    public int getSdc() {
        return sdc;
    }

    public void setSdc(int sdc) {
        this.sdc = sdc;
    }

    public int getElt() {
        return elt;
    }

    public void setElt(int elt) {
        this.elt = elt;
    }

    public String getNvrChannelName() {
        return nvrChannelName;
    }

    public void setNvrChannelName(String nvrChannelName) {
        this.nvrChannelName = nvrChannelName;
    }

    public int getCqr() {
        return cqr;
    }

    public void setCqr(int cqr) {
        this.cqr = cqr;
    }

    public int getDis() {
        return dis;
    }

    public void setDis(int dis) {
        this.dis = dis;
    }

    /**
     * Returns the stored map itself, so a caller that puts or removes entries changes the
     * permissions held by this instance and by any shallow clone of it.
     */
    public HashMap<String, Integer> getPermissionMap() {
        return permissionMap;
    }

    /**
     * Stores the caller's map reference as is; later changes the caller makes to that map are seen
     * through getPermissionMap.
     */
    public void setPermissionMap(HashMap<String, Integer> permissionMap) {
        this.permissionMap = permissionMap;
    }

    public int getRgbm() {
        return rgbm;
    }

    public void setRgbm(int rgbm) {
        this.rgbm = rgbm;
    }

    public int getFow() {
        return fow;
    }

    public void setFow(int fow) {
        this.fow = fow;
    }

    /**
     * fprm is declared after the accessors above but is an ordinary instance field like the rest,
     * so it reads 0 until set.
     */
    private int fprm;
    /**
     * eventTypeTotalInfo maps strings to boxed Integer counts; it starts null, and a missing key
     * yields null rather than 0.
     */
    private HashMap<String, Integer> eventTypeTotalInfo;

    public int getFprm() {
        return fprm;
    }

    public void setFprm(int fprm) {
        this.fprm = fprm;
    }

    public HashMap<String, Integer> getEventTypeTotalInfo() {
        return eventTypeTotalInfo;
    }

    public void setEventTypeTotalInfo(HashMap<String, Integer> eventTypeTotalInfo) {
        this.eventTypeTotalInfo = eventTypeTotalInfo;
    }

    /**
     * Calls Object.clone through BaseDeviceInfo, which copies every field value into a new
     * instance of the same class. Primitive fields become independent: after CameraInfo c =
     * (CameraInfo) a.clone(), calling c.setBat(5) leaves a.getBat() unchanged. Lists, maps and
     * deviceParams are shared, so c.getNvrChannelList().add(x) also adds x to a's list. The return
     * type is Object, so callers must cast.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Builds a new DeviceMessageStatus on each call and fills it from this object's inherited
     * identity fields, userAccount, nvrChannelId and evt. Only these values pass to the result;
     * the rest of the CameraInfo state is left out.
     */
    public DeviceMessageStatus convertMessage() {
        DeviceMessageStatus status = new DeviceMessageStatus();
        status.setDeviceUUID(getDeviceUUID());
        // Maps a null or empty deviceID to 0 and otherwise parses it with Long.parseLong, so
        // "1024" becomes 1024 and "-5" becomes -5. Surrounding spaces, letters such as "abc", or a
        // number beyond the long range make parseLong throw NumberFormatException, which
        // propagates out of convertMessage.
        status.setDeviceID(getDeviceID() == null || getDeviceID().isEmpty() ? 0 : Long.parseLong(getDeviceID()));
        status.setSnNum(getSnNum());
        status.setUserAccount(getUserAccount());
        status.setDeviceName(getDeviceName());
        status.setDeviceIcon(getDeviceIcon());
        // The channel comes from nvrChannelId, so an instance whose channel id was never set
        // converts with channel 0.
        status.setChannel(getNvrChannelId());
        // Only evt is copied here; evt2, evt3 and the event counts in eventTypeTotalInfo are not
        // included.
        status.setEvt(getEvt());
        // The values were handed over once at conversion time, so later setter calls on this
        // CameraInfo do not change a status that has already been returned.
        return status;
    }
}
