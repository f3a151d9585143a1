/*
 * Collects string keys that name device properties and actions, each a decimal number written as a
 * String and grouped only loosely by feature. As interface fields they are implicitly public,
 * static and final. As compile-time constants, their values are copied into every class that uses
 * them, so a changed value only takes effect after those classes are recompiled. Several names
 * share one value, so a key read back cannot always be mapped to a single name.
 */
package com.fenrofen.sdk.common;

public interface IotConstants {
        /**
         * Keys are Strings, so match a received key with equals; == holds only when both sides are
         * the same interned literal.
         */
        String userId = "1";//用户ID
        String deviceKey = "3";//设备key
        String mediaQuantity = "69";//媒体数量

        /**设备信息*/
        String platformCode = "64";
        String mac = "56";//Mac地址
        String licenseId = "61";//设备UID
        String lastCheckTime = "60";
        String supportVersion = "62";//最低支持App版本
        String firmwareVersion = "52";//固件版本

        /**智能门铃*/
        String keyVoiceSwitch = "244";//按键音开关
        String lowThreshold = "266";//门铃电量预警阀值
        String monitorTimeSwitch = "240";//温湿度设备每小时校正开关
        /**
         * Shares "241" with tempHumidityEnable, so code matching by value cannot tell the two
         * apart.
         */
        String monitorTime = "241";//温湿度更新时间（s）
        /**
         * Shares "244" with keyVoiceSwitch; a lookup by value finds either name.
         */
        String humidityMax = "244";//湿度预警阀值上限
        /**
         * Shares "245" with bleSwitch.
         */
        String humidityMin = "245";//湿度预警阀值下限
        /**
         * Shares "242" with pirTriggerInterval, so a handler keyed on "242" receives both.
         */
        String temperatureMax = "242";//温度预警阀值上限
        /**
         * Shares "243" with wifiAccountAndPassword.
         */
        String temperatureMin = "243";//温度预警阀值下限
        String batteryPercent = "154";//实时电池电量

        //RGB氛围灯
        String rgbLightStatus = "1014";//氛围灯亮灭状态
        String rgbLightSwitch = "197";//氛围灯指令
        String rgbLightColor = "198";//氛围灯颜色(16进制)
        String rgbLightMode = "200";//氛围灯模式
        String rgbLightTiming = "199";//氛围灯定时开启
        String lightSoundSelectSong = "231";//灯光/声音模式歌曲选择
        String lightShineEnable = "330";//灯光/声音模式灯光闪动开关
        String soundLightType = "183";//播放类型  列表,单曲
        String soundLightDuration = "325";//播放时长
        String doublePirStatus = "170";//双pir开关
        String timingShot = "239";//定时拍照开关
        /**
         * Carries the same label as timingShot but a different key ("252" against "239"), so
         * setting one does not set the other.
         */
        String timingShotSwitch = "252";//定时拍照开关
        String deleteSdFiles = "71";
        /**
         * Shares "246" with switchDeviceWifi.
         */
        String shotType = "246";//拍照类型
        /**
         * Shares "247" with smartPolygonRoi.
         */
        String shotResolution = "247";//拍照分辨率
        String uploadVideo = "235";//是否上传视频


        String eatDet = "336";//吃饭检测开关
        String newFeedPlan = "338";//投食计划
        String desiccantInfo = "339";//干燥剂状态
        String wifiFrequency = "334";//Wi-Fi频段
        String outFoodDet = "337";
        String outFoodInfo = "343";
        String newTodayFeedPlan = "344";//今日实时投食计划
        String sdMaxDays = "345";//sd卡录像可存储天数
        String sdFormatProgress = "1004";//sd卡格式化进度
        String refreshFaceList = "14";//家庭成员列表刷新

        /** 云升级状态值 */
        String OTAUpgradeStatus = "128";


        /**
         * The chime group takes 131 to 137 with no gaps, but is declared with 137 first, so order
         * here does not follow value.
         */
        String chimePlan =                       "137";
        String chimeProRingUri =                 "131";
        String chimeProRingVolume =              "132";//声音音量
        String chimeProMotionUri =               "133";
        String chimeProMotionVolume =            "134";//动作
        String chimeProRingType =                "135";
        String chimeProSnoozeInterval =          "136";

        String smartDet =                         "141";//智能监测
        String smartDetSensitivity =              "143";//智能监测灵敏度
        String smartDetFrame =                    "142";//智能监测画面位置
        String smartDetDeploymentTime =           "144";//智能监测布放起始到截至时间
        String timingRecord =                     "145";//定时录像


        String syncTime = "802";

        /*nvr*/
        String logoSwitch =	 "191";
        /**
         * Shares "190" with osdEnable.
         */
        String markTime= "190";
        String motionDetEnable=          "106";
        String animalDetEnable =           "316";
        String foodDet =                   "331";
        String animalSensitivityLevel =          "317";
        String markTemperature =         "314";
        String markMoon =        "315";


        /*报警记录，设置*/
        String faceRecognitionSwitch=     "181";

        String deviceName =                       "72";//设备昵称

        String refreshProperty =                  "809";//刷新设备属性
        String startPTZ =                         "807";//手动控制转向
        /**
         * A separate key from startPTZ ("841" against "807"), as stopPTZ2 is from stopPTZ; the two
         * pairs are distinct entries.
         */
        String startPTZ2 =                        "841";//手动控制转向
        String stopPTZ =                          "808";//取消控制转向
        String stopPTZ2 =                         "842";//取消控制转向
        String resetDevice =                      "800";//重启设备
        String unbindWirelessChime =              "812";

        String bellPhone =              "212";
        String sleepMode =               "118";


        /*
         *PTZ
         */
        String ptzInfo =               "1034";

        /*
         *告警规避时间
         */
        String pirTriggerInterval =         "242";
        String receptacleSwitch =                     "837";//开关

        String bellSleepDelay =        "163";

        /*
         *PIR侦测开关
         */
        String PirDetEnable =                "150";
        /**
         * "162" is also used by timeFormatSwitch and osdStyle, so three names resolve to one key.
         */
        String musicPlayMode =        "162";//MP3声音播放
        String ledEnable =         "103";
        /**
         * Shares "310" with jingleVoiceStatus.
         */
        String timeBg =         "310";
        String soundDetEnable =         "109";
        String timeFormatSwitch =     "162";
        String chargeStatus =           "156";
        String alarmFrequency =          "178";




        String dayNightMode =          "113";
        String cloudUploadEnable =          "53";



        //格式化当前sd卡
        String formatSdcard="806";
        //剩余/总量
        String sdCapacity="115";
        String sdRemainingCapacity="116";
        //SD卡TF卡状态
        String sdStatus="114";
        //休眠时长选择
        String sleepTimeList=         "119";


        String nvrNeutralChannelStatus =    "1015";
        String nvrNeutralDiskStatus=      "215";


        /**
         * 网络连接方式
         */
        String netMode = "127";//网络连接方式

        String ip = "126";//设置/获取 IP地址

        String alarmPlanList = "125";
        /**
         * h265开关
         */
        String h265Enable = "124";

        /**
         * 第三方平台onvif信息
         */
        String onvifUrl = "123";

        String onvifPwd = "122";

        String onvifEnable = "121";

        String wifiName = "100";

        String tp = "66";
        String deviceOnlineTime = "65";
        String OTAUpgrade = "803";
        /**
         * WiFi信号强度
         */
        String wifiStrength = "1007";


        String deviceWake = "205";

        /**
         * Shares "232" with polygonRoi.
         */
        String multipleVideo = "232";


        String bellEnterMessageTime = "164";
        String bellMaxMessageTime = "165";
        String relay_status="824";
        String relay_enable="194";
        String pirJim = "201";
        String sn = "50";
        String firmwareCode = "51";
        String plugLowPowerMode = "229";
        String bleSwitch = "245";
        String deviceIccid = "221";
        String ptzPreset ="848";
        String cameraLinkage = "849";
        String cameraControl = "851";
        String locatorSendMode = "852";

        String cryDetEnable = "111";
        String humanDetEnable = "108";
        String deviceResetStatus = "1031";

        String locatorBle = "854";
        String sleepStatus = "1020";
        String deviceApnInfo = "1029";
        String deviceConfigErrorCode2 = "1044";
        String allowDiscovered = "831";

        String deviceConfigErrorCode = "1028";
        String locatorWorkMode = "282";
        String locatorLight = "295";
        String locatorSound = "296";
        String sleepWifi = "120";

        String wirelessChimeEnable = "157";//无线铃声开关
        String wirelessChimeVolume = "158";//无线铃声音量
        String wirelessChimeSongs = "159";//无线铃声歌曲
        String wirelessChimeSelectSong = "160";//无线铃声歌曲选择

        String mechanicalChimeEnable = "161";//机械铃声开关
        String osdEnable = "190";// 时间水印
        String osdStyle = "162";

        String flightLightSwitch = "167";//灯光指令

        String flightMultiSchedule = "186";

        /**
         * Unlike every other key here, these two are words, not numbers, so code that parses keys
         * as integers must keep them out.
         */
        String mqttIotFirstKey = "items";
        String mqttIotThirdKey = "value";

        String flightLightStatus = "1010";
        String PirDetSensitivity = "151";
        String flightBrightness = "168";

        String flightManualLightingDuration = "185";
        String bindWirelessChime = "811";
        String humanTrackEnable = "112";


        String noFlk = "202";//抗频闪


        String flightSchedule = "169";
        String jingleVoiceStatus = "310";
        String flightPirDuration = "171";
        String jingleVolume = "829";
        String laserBrightness = "312";
        String petFeedPlanList  = "237";
        String petAlarm  = "263";
        String petAlarmEnable  = "264";
        String soundSet  = "262";
        String speakVolume = "152";
        String soundLightEnable = "182";//音光报警开关
        String watchSlot = "278";
        String watchPlate = "279";
        String laserSwitch = "291";

        String simIsEsim = "297";
        String simIndex = "269";
        String deviceSimInfo = "1042";

        String sotTime = "218";
        String autoUpdate = "203";

        String smartPolygonRoi = "247";
        String language = "256";
        String timeZoneAuto = "219";
        String timeZoneTime = "220";


        String polygonRoi = "232";//多边形多用户选择设置
        String polygonPrivacy = "233";

        String timeZone = "54";//所在时区
        String deviceHdPhoto = "1046";


        String soundLightAlarmPlanList = "230";
        String deviceImei = "222";
        String timeZoneInt = "309";
        String imageRate = "227";
        String frameRate = "228";
        String allAlarms = "825";//布防状态
        String deviceWifiList = "804";
        String alarmSoundLightSet = "280";

        String switchDeviceWifi = "246";
        String antiJamming = "223";
        String humanSensitivityLevel = "224";

        String nvrNeutralQrCodeString = "214";

        String timedPtzPatrol = "196";


        String jingleAutoAddDevice = "846";

        String wifiAccountAndPassword = "243";
        String remoteAwake = "238";

        String switchWifi = "260";

        String petSoundSet = "843";

        String petFeedCall = "844";
        String petFeed = "845";
        String ptzPatrol = "822";

        String restoreFactory = "251";
        /**
         * Shares "249" with jingleDisturb.
         */
        String recordResolution = "249";
        // 录像开关
        String recordSwitch = "140";
        String powerOnVoiceEnable = "284";
        String staticEyeStrong = "322";
        String nightEyeStrong = "321";
        String timingMode = "283";
        String motionDetSensitivity = "107";
        String removeProtectAlert = "166";

        String ptzCalibration = "847";



        String petFeed2 = "850";




        String removeNvrIpc = "830";

        String turnOffWifiDuration = "257";


        String nvrNeutralQrCodeKey = "68";

        String commPassword = "";
        String nvrNeutralChannelMax = "213";
        String nvrNeutralChannelCaps = "67";

        String nvrStartSearchDevice = "832";//开始搜索
        String nvrAddDevice = "833";//NVR命令添加设备


        String nvrRequestAddDevice = "836";//添加设备

        String nvrGetSearchResult = "1019";

        String raeSound = "211";
        String soundDate = "259";

        String allowDiscoveredTimeLeft = "1018";

        String batteryRemaining = "155";	//剩余电量

        String getMrdaVitalSignData = "1040";// 最新的心率/呼吸/离床/在床状态


        //智能人形侦测开关
        String smartDetFrontSensitivity = "301";//人形灵敏度

        /**
         * The human-shape group spans 299 to 303 with no gaps, while the earlier smartDet group
         * spans 141 to 144. The two groups do not overlap.
         */
        String smartDetFront = "299";
        String smartDetFrontFrame = "300";//人型画面位置(框图位置)
        String smartFrontPolygonRoi = "303";//		多边形用户选择设置
        String smartDetFrontDeploymentTime = "302";	//人型布放时间

        //MQTT云升级
        String OTAUpgradeDownload = "1001";
        String OTAUpgradeUpdate = "1002";
        String OTAUpgradeTotal = "1003";

        String abnormalNoiseEnable = "195";
        String afterSale = "70";
        String alarmMode = "313";
        String aovComplementaryDistance = "273";
        String aovMode2 = "306";
        String aovNightMode = "274";
        String aovRecordDelay = "272";
        String aovWorkMode = "275";
        String babyStatus = "863";
        String bellRingSwitch = "319";
        String comeDeviceVolume = "184";
        String coverDetEnable = "286";
        String deviceModel = "63";
        String deviceResolution = "332";
        String deviceWifiInfo = "1032";
        String downDetEnable = "287";
        String flightLinkLightingEnable = "180";
        String flightLinkSirenEnable = "187";
        String flightSirenDuration = "1013";
        String flightSirenSwitch = "823";
        String fullColorMode = "209";
        String fullTimeFrameRate = "267";
        String homekitEnable = "206";
        String humanDetDayEnable = "174";
        String humanDetNightEnable = "173";
        String humanFrameEnable = "117";
        String humidity = "1009";
        String huntFirmwareVersion = "53";
        String huntingDoublePir = "253";
        String huntingRecordDuration = "250";
        String imageQuality = "305";
        /**
         * Shares "238" with remoteAwake.
         */
        String infraredLight = "238";
        String jingleDisturb = "249";
        String jinglePlan = "827";
        String jinglePlanEnable = "828";
        String lensSwitchStatus = "271";
        String menPhone = "207";
        String musicCyclical = "277";
        String musicPlayControl = "821";
        String musicStatus = "1012";
        String musicTime = "276";
        String musicVolume = "179";
        String onvifIpConfig = "333";
        String petMeow = "320";
        String petSoundCall = "860";
        String petThrowWarning = "236";
        String photoNum = "327";
        String photoRatio = "326";
        String powerOnVolume = "285";
        String powerType = "153";
        String powerUpPassword = "255";
        String powerUpPasswordEnable = "254";
        String relay = "816";
        /**
         * A different key from resetDevice ("801" against "800"), so the two are not
         * interchangeable.
         */
        String resetDevice1 = "801";
        String roi = "177";
        String rotateEnable = "102";
        String safePwd = "21";
        String screenConnectStatus = "862";
        String sdRecordDuration = "105";
        String sdRecordType = "104";
        /**
         * A separate key from sdStatus ("290" against "114").
         */
        String sdStatus2 = "290";
        String selectSim = "861";
        String senSound = "208";
        String shotNum = "248";
        String simMsg = "270";
        String simOperators = "288";
        String soundDetSensitivity = "110";
        String soundSwitch = "258";
        String teaseDuration = "293";
        String teaseMode = "292";
        String teasePlan = "294";
        /**
         * Shares "241" with monitorTime.
         */
        String tempHumidityEnable = "241";
        String temperature = "1008";
        String unlockBattery = "813";
        String userAccount = "193";
        String videoPwd = "217";
        String videoPwdIsSet = "216";
        String warmLightBri = "289";
        /**
         * Keys are not grouped by value: "1030" sits between deviceApnInfo ("1029") and
         * deviceResetStatus ("1031"), which are declared elsewhere. Search the whole interface
         * before reusing a number.
         */
        String wifiConnectState = "1030";

}
