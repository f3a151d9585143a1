/*
 * Registers the 58 routes of the "app" group into the map ARouter passes in: 53 ACTIVITY routes
 * and 5 PROVIDER routes, each stored as a RouteMeta keyed by its path. loadInto calls the private
 * put helper once per route. put resolves the class name with Class.forName and builds the
 * RouteMeta, and it drops the route when the class cannot be found. ARouter$$Root$$app maps the
 * group name "app" to this class, and the five provider paths appear again in
 * ARouter$$Providers$$app under interface names.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;

/** The table ARouter's compiler generates from the @Route annotations, written out (none survives). */
public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * Fills atlas in place and returns nothing. Loading twice re-puts the same keys, so the map does
   * not grow; each value is replaced by a freshly built RouteMeta. Every entry passes group "app",
   * which matches the first path segment, along with null paramsType, priority -1 and extra
   * Integer.MIN_VALUE.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // In every entry the key and the path argument are the same string, so a lookup by path finds
    // a RouteMeta whose own path matches. Keep the two equal when adding a route.
    put(atlas, "/app/splash/activity", RouteType.ACTIVITY, "com.dormelin.weeye.SplashActivity", "/app/splash/activity", "app", null, -1, -2147483648);
    put(atlas, "/app/activity/webview", RouteType.ACTIVITY, "com.dormelin.weeye.view.CommonWebViewActivity", "/app/activity/webview", "app", null, -1, -2147483648);
    put(atlas, "/app/main/activity", RouteType.ACTIVITY, "com.dormelin.weeye.view.activity.MainActivity", "/app/main/activity", "app", null, -1, -2147483648);
    put(atlas, "/app/cloud/select/device", RouteType.ACTIVITY, "com.dormelin.weeye.view.activity.cloud.CloudSelectDeviceActivity", "/app/cloud/select/device", "app", null, -1, -2147483648);
    put(atlas, "/app/service/plan/activity", RouteType.ACTIVITY, "com.dormelin.weeye.view.activity.cloud.CloudServicePlanActivity", "/app/service/plan/activity", "app", null, -1, -2147483648);
    put(atlas, "/app/setting/cloud/storage_select", RouteType.ACTIVITY, "com.dormelin.weeye.view.activity.cloud.CloudServiceSelectActivity", "/app/setting/cloud/storage_select", "app", null, -1, -2147483648);
    put(atlas, "/app/setting/cloud/order", RouteType.ACTIVITY, "com.dormelin.weeye.view.activity.setting.CloudOrderActivity", "/app/setting/cloud/order", "app", null, -1, -2147483648);
    put(atlas, "/app/setting/cloud/storage", RouteType.ACTIVITY, "com.dormelin.weeye.view.activity.setting.CloudPlanActivity", "/app/setting/cloud/storage", "app", null, -1, -2147483648);
    put(atlas, "/app/customer/activity", RouteType.ACTIVITY, "com.dormelin.weeye.view.activity.customer.CustomerServiceActivity", "/app/customer/activity", "app", null, -1, -2147483648);
    put(atlas, "/app/problem/feedback/activity", RouteType.ACTIVITY, "com.dormelin.weeye.view.activity.customer.ProblemFeedbackActivity", "/app/problem/feedback/activity", "app", null, -1, -2147483648);
    put(atlas, "/app/bell/activity", RouteType.ACTIVITY, "com.dormelin.weeye.view.activity.device.BellCallActivity", "/app/bell/activity", "app", null, -1, -2147483648);
    put(atlas, "/app/message/cloud/activity", RouteType.ACTIVITY, "com.dormelin.weeye.view.activity.device.CloudShortVideoActivity", "/app/message/cloud/activity", "app", null, -1, -2147483648);
    put(atlas, "/app/device/hunt/activity", RouteType.ACTIVITY, "com.dormelin.weeye.view.activity.device.HuntingPlayActivity", "/app/device/hunt/activity", "app", null, -1, -2147483648);
    put(atlas, "/app/home/multi/video/activity", RouteType.ACTIVITY, "com.dormelin.weeye.view.activity.device.MultiVideoActivity", "/app/home/multi/video/activity", "app", null, -1, -2147483648);
    // The last segment repeats the activity's simple name. Keys are matched as whole strings, so
    // this path and the preview path that follows are separate routes even though they differ only
    // in that segment.
    put(atlas, "/app/device/pair/PairVideoPlayBackActivity", RouteType.ACTIVITY, "com.dormelin.weeye.view.activity.device.PairVideoPlayBackActivity", "/app/device/pair/PairVideoPlayBackActivity", "app", null, -1, -2147483648);
    put(atlas, "/app/device/pair/PairVideoPreviewActivity", RouteType.ACTIVITY, "com.dormelin.weeye.view.activity.device.PairVideoPreviewActivity", "/app/device/pair/PairVideoPreviewActivity", "app", null, -1, -2147483648);
    put(atlas, "/app/device/single/video/activity", RouteType.ACTIVITY, "com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity", "/app/device/single/video/activity", "app", null, -1, -2147483648);
    put(atlas, "/app/device/transfer/receive/activity", RouteType.ACTIVITY, "com.dormelin.weeye.view.activity.device.transfer.TransferReceiveActivity", "/app/device/transfer/receive/activity", "app", null, -1, -2147483648);
    put(atlas, "/app/message/device", RouteType.ACTIVITY, "com.dormelin.weeye.view.activity.message.MessageDeviceActivity", "/app/message/device", "app", null, -1, -2147483648);
    put(atlas, "/app/message/MessageSearchActivity", RouteType.ACTIVITY, "com.dormelin.weeye.view.activity.message.MessageSearchActivity", "/app/message/MessageSearchActivity", "app", null, -1, -2147483648);
    // The key ends in MessageSearchNewActivity while the class is MessageSearchActivityNew.
    // Callers must use the path string as written here and cannot derive it from the class name.
    put(atlas, "/app/message/MessageSearchNewActivity", RouteType.ACTIVITY, "com.dormelin.weeye.view.activity.message.MessageSearchActivityNew", "/app/message/MessageSearchNewActivity", "app", null, -1, -2147483648);
    put(atlas, "/app/add_device/update/activity", RouteType.ACTIVITY, "com.dormelin.weeye.view.activity.setting.AddDeviceVersionActivity", "/app/add_device/update/activity", "app", null, -1, -2147483648);
    put(atlas, "/app/setting/battery/guide", RouteType.ACTIVITY, "com.dormelin.weeye.view.activity.setting.BatteryGuideActivity", "/app/setting/battery/guide", "app", null, -1, -2147483648);
    put(atlas, "/app/device/set/activity", RouteType.ACTIVITY, "com.dormelin.weeye.view.activity.setting.CameraSettingActivity", "/app/device/set/activity", "app", null, -1, -2147483648);
    // "/app/device/set/activity" and "/app/device/set/activityNew" are separate keys for separate
    // classes. Matching is exact, so neither shadows the other.
    put(atlas, "/app/device/set/activityNew", RouteType.ACTIVITY, "com.dormelin.weeye.view.activity.setting.CameraSettingNewActivity", "/app/device/set/activityNew", "app", null, -1, -2147483648);
    put(atlas, "/app/device/set/alarm/activity", RouteType.ACTIVITY, "com.dormelin.weeye.view.activity.setting.DetectionAlarmActivity", "/app/device/set/alarm/activity", "app", null, -1, -2147483648);
    put(atlas, "/app/device/update/activity", RouteType.ACTIVITY, "com.dormelin.weeye.view.activity.setting.DeviceVersionActivity", "/app/device/update/activity", "app", null, -1, -2147483648);
    put(atlas, "/app/device/set/info/activity", RouteType.ACTIVITY, "com.dormelin.weeye.view.activity.setting.DeviceInfoActivity", "/app/device/set/info/activity", "app", null, -1, -2147483648);
    put(atlas, "/app/device/set/face/activity", RouteType.ACTIVITY, "com.dormelin.weeye.view.activity.setting.FaceRecognitionChooseActivity", "/app/device/set/face/activity", "app", null, -1, -2147483648);
    put(atlas, "/app/device/set/general/activity", RouteType.ACTIVITY, "com.dormelin.weeye.view.activity.setting.GeneralSettingActivity", "/app/device/set/general/activity", "app", null, -1, -2147483648);
    put(atlas, "/app/device/set/image/activity", RouteType.ACTIVITY, "com.dormelin.weeye.view.activity.setting.ImageSettingActivity", "/app/device/set/image/activity", "app", null, -1, -2147483648);
    put(atlas, "/app/device/set/care/activity", RouteType.ACTIVITY, "com.dormelin.weeye.view.activity.setting.IntelligenceCareActivity", "/app/device/set/care/activity", "app", null, -1, -2147483648);
    put(atlas, "/app/device/set/light/activity", RouteType.ACTIVITY, "com.dormelin.weeye.view.activity.setting.LightSettingActivity", "/app/device/set/light/activity", "app", null, -1, -2147483648);
    put(atlas, "/app/device/set/lighting/activity", RouteType.ACTIVITY, "com.dormelin.weeye.view.activity.setting.LightingSettingActivity", "/app/device/set/lighting/activity", "app", null, -1, -2147483648);
    put(atlas, "/app/location/manager/activity", RouteType.ACTIVITY, "com.dormelin.weeye.view.activity.setting.LocationManagerActivity", "/app/location/manager/activity", "app", null, -1, -2147483648);
    put(atlas, "/app/device/set/ptz/activity", RouteType.ACTIVITY, "com.dormelin.weeye.view.activity.setting.PtzSettingActivity", "/app/device/set/ptz/activity", "app", null, -1, -2147483648);
    put(atlas, "/app/setting/relay/manager", RouteType.ACTIVITY, "com.dormelin.weeye.view.activity.setting.RelayManageActivity", "/app/setting/relay/manager", "app", null, -1, -2147483648);
    put(atlas, "/app/device/set/ring/activity", RouteType.ACTIVITY, "com.dormelin.weeye.view.activity.setting.RingSettingActivity", "/app/device/set/ring/activity", "app", null, -1, -2147483648);
    put(atlas, "/app/device/set/sdcard/activity", RouteType.ACTIVITY, "com.dormelin.weeye.view.activity.setting.SdCardActivity", "/app/device/set/sdcard/activity", "app", null, -1, -2147483648);
    put(atlas, "/app/device/set/senior/activity", RouteType.ACTIVITY, "com.dormelin.weeye.view.activity.setting.SeniorSettingActivity", "/app/device/set/senior/activity", "app", null, -1, -2147483648);
    put(atlas, "/app/device/set/sleep/activity", RouteType.ACTIVITY, "com.dormelin.weeye.view.activity.setting.SleepModeActivity", "/app/device/set/sleep/activity", "app", null, -1, -2147483648);
    // "/app/device/sleep_time_add" and "/app/device/sleep_time" are distinct keys; one being a
    // prefix of the other has no effect on lookup.
    put(atlas, "/app/device/sleep_time_add", RouteType.ACTIVITY, "com.dormelin.weeye.view.activity.setting.SleepTimeAddActivity", "/app/device/sleep_time_add", "app", null, -1, -2147483648);
    put(atlas, "/app/device/sleep_time", RouteType.ACTIVITY, "com.dormelin.weeye.view.activity.setting.SleepTimeListActivity", "/app/device/sleep_time", "app", null, -1, -2147483648);
    put(atlas, "/app/device/set/sound/activity", RouteType.ACTIVITY, "com.dormelin.weeye.view.activity.setting.SoundSettingActivity", "/app/device/set/sound/activity", "app", null, -1, -2147483648);
    put(atlas, "/app/traffic/activity", RouteType.ACTIVITY, "com.dormelin.weeye.view.activity.setting.TrafficManagerActivity", "/app/traffic/activity", "app", null, -1, -2147483648);
    put(atlas, "/app/device/video/encrypt", RouteType.ACTIVITY, "com.dormelin.weeye.view.activity.setting.VideoEncryptActivity", "/app/device/video/encrypt", "app", null, -1, -2147483648);
    put(atlas, "/app/setting/switch/wifi", RouteType.ACTIVITY, "com.dormelin.weeye.view.activity.setting.WifiSelectActivity", "/app/setting/switch/wifi", "app", null, -1, -2147483648);
    put(atlas, "/app/chime/main/activity", RouteType.ACTIVITY, "com.dormelin.weeye.view.activity.setting.chime.ChimeMainActivity", "/app/chime/main/activity", "app", null, -1, -2147483648);
    put(atlas, "/app/device/guide/right/activity", RouteType.ACTIVITY, "com.dormelin.weeye.view.activity.setting.setup.GuideRightPlaceActivity", "/app/device/guide/right/activity", "app", null, -1, -2147483648);
    // This path has an extra "a" segment below the previous route's path, and it resolves to a
    // different class.
    put(atlas, "/app/device/guide/right/a/activity", RouteType.ACTIVITY, "com.dormelin.weeye.view.activity.setting.setup.GuideRightPlacePicActivity", "/app/device/guide/right/a/activity", "app", null, -1, -2147483648);
    put(atlas, "/app/device/share/activity", RouteType.ACTIVITY, "com.dormelin.weeye.view.activity.setting.share.DeviceSettingShareActivity", "/app/device/share/activity", "app", null, -1, -2147483648);
    put(atlas, "/app/share/type/activity", RouteType.ACTIVITY, "com.dormelin.weeye.view.activity.setting.share.ShareTypeActivity", "/app/share/type/activity", "app", null, -1, -2147483648);
    put(atlas, "/app/login/activity", RouteType.ACTIVITY, "com.dormelin.weeye.view.activity.user.LoginActivity", "/app/login/activity", "app", null, -1, -2147483648);
    // From here on the entries are RouteType.PROVIDER rather than ACTIVITY. ARouter hands back an
    // instance of such a class instead of starting a screen. The same class and path are listed in
    // ARouter$$Providers$$app under an interface name, so a path changed here must change there
    // too.
    put(atlas, "/app/previewService/stop", RouteType.PROVIDER, "com.dormelin.weeye.arouter_skip.PreviewServiceInterfaceImpl", "/app/previewService/stop", "app", null, -1, -2147483648);
    put(atlas, "/app/bell/activity/finish", RouteType.PROVIDER, "com.dormelin.weeye.arouter_skip.BellCallActivityInterfaceImpl", "/app/bell/activity/finish", "app", null, -1, -2147483648);
    put(atlas, "/app/app/activity/take", RouteType.PROVIDER, "com.dormelin.weeye.arouter_skip.AppInterfaceImpl", "/app/app/activity/take", "app", null, -1, -2147483648);
    put(atlas, "/app/cloud/video/cache/delete", RouteType.PROVIDER, "com.dormelin.weeye.arouter_skip.CloudVideoCacheInterfaceImpl", "/app/cloud/video/cache/delete", "app", null, -1, -2147483648);
    // The path "/app/login/activityis" and the class LoginActivityCOntextInterfaceImpl are used
    // exactly as spelled. The providers table repeats this path.
    put(atlas, "/app/login/activityis", RouteType.PROVIDER, "com.dormelin.weeye.arouter_skip.LoginActivityCOntextInterfaceImpl", "/app/login/activityis", "app", null, -1, -2147483648);
  }

  /**
   * Class.forName both loads and initializes the class, so loading this group runs the static
   * initializers of every listed class that exists. A missing class skips only that route and
   * leaves the rest of the table intact; a later navigation to the skipped path finds nothing in
   * this group. Map.put replaces any earlier value, so a repeated key keeps its last definition.
   */
  private static void put(Map<String, RouteMeta> map, String key, RouteType type, String className, String path,
                          String group, Map<String, Integer> paramsType, int priority, int extra) {
    // Only ClassNotFoundException is caught. Errors such as a failing static initializer propagate
    // out of loadInto and stop the remaining puts.
    try {
      map.put(key, RouteMeta.build(type, Class.forName(className), path, group, paramsType, priority, extra));
    } catch (ClassNotFoundException ignored) {
    }
  }
}
