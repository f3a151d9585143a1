/*
 * Turns device AI capabilities and user checkbox choices into lists of SettingAiItemBean, and
 * turns those lists back into JSON strings. The list builders pick which numeric AI types to
 * include, using a JSON array of supported numbers, a baby-monitor flag or a fixed set. Each
 * builder hands every chosen type to createAiBean, which builds that type's item and appends it to
 * a picture, sound or upgrade list owned by the caller. The lists are never cleared here, so
 * running a builder twice on the same lists appends every item again. getLocalAiData and
 * getCloudAiData then walk the filled lists and write each item's tag with its check state, while
 * getAiKey and getAiValue read back the first entry of a JSON object.
 */
package com.dormelin.weeye.view.activity.cloud

import android.content.Context
import com.fenrofen.base.entity.app_bean.SettingAiItemBean
import com.fenrofen.sdk.bean.AiAnalyzeProjectBean
import com.fenrofen.sdk.bean.AiModel
import com.fenrofen.sdk.bean.DeviceAiType
import com.fenrofen.sdk.json.BaseJSONArray
import com.fenrofen.sdk.json.BaseJSONObject
import com.dormelin.weeye.R

/**
 * Keeps no fields, so each method depends only on its arguments and on the lists it is given, and
 * the methods can be called in any order.
 */
object AiUtils {

    /**
     * 获取AI配置信息
     * @param pictureItemList List<SettingAiItemBean>?   图像AI勾选框数据
     * @param soundItemList List<SettingAiItemBean>?     声音AI勾选框数据
     */
    fun getLocalAiData(pictureItemList: List<SettingAiItemBean>?, soundItemList: List<SettingAiItemBean>?): String {
        // Builds a two-level payload: an outer object whose "enable" is always 1, whatever the
        // lists hold, and a nested "type" object. With one checked picture item and one unchecked
        // sound item the result looks like {"enable":1,"type":{pictureTag:1,soundTag:0}}, and the
        // values are integers rather than strings.
        val data = BaseJSONObject()
        data.put("enable", 1)
        val aiData = BaseJSONObject()
        // A null list is skipped, not treated as an error, so passing null for both lists still
        // gives an object with enable 1 and an empty "type" object.
        if (pictureItemList != null) {
            for (bean in pictureItemList) {
                // Picture items are keyed by their model's localTag, and the checkbox state is
                // written as 1 for checked and 0 for unchecked.
                aiData.put(bean.aiModel.localTag, if (bean.check) 1 else 0)
            }
        }
        if (soundItemList != null) {
            for (bean in soundItemList) {
                // Sound items are keyed by cloudTag here, the same key getCloudAiData uses for
                // them, while picture items in this payload use localTag.
                aiData.put(bean.aiModel.cloudTag, if (bean.check) 1 else 0)
            }
        }
        // The nested object is attached only after both loops have filled it, and the outer
        // object's toString becomes the return value.
        data.put("type", aiData)
        return data.toString()
    }

    /**
     * 获取AI配置信息
     * @param pictureItemList List<SettingAiItemBean>?   图像AI勾选框数据
     * @param soundItemList List<SettingAiItemBean>?     声音AI勾选框数据
     */
    fun getCloudAiData(pictureItemList: List<SettingAiItemBean>?, soundItemList: List<SettingAiItemBean>?): String {
        // The cloud payload is a flat object with no enable flag and no nesting, and both picture
        // and sound items are keyed by cloudTag.
        val aiData = BaseJSONObject()
        if (pictureItemList != null) {
            for (bean in pictureItemList) {
                // Values are the strings "1" and "0", unlike the integers in getLocalAiData. A
                // checked PERSON picture item therefore adds the person cloudTag mapped to "1".
                aiData.put(bean.aiModel.cloudTag, if (bean.check) "1" else "0")
            }
        }
        if (soundItemList != null) {
            for (bean in soundItemList) {
                aiData.put(bean.aiModel.cloudTag, if (bean.check) "1" else "0")
            }
        }
        // With both lists null or empty, the result is an empty JSON object.
        return aiData.toString()
    }

    /**
     * 获取Ai Key
     */
    fun getAiKey(data: String): String {
        // Parses data as a JSON object and returns the first key its key iterator yields. An input
        // of {"k":"v"} gives "k".
        try {
            val jsonObject = BaseJSONObject(data)
            // On an object with no keys, next() throws. That exception and any parse failure are
            // swallowed by the empty catch, so the method falls through to the empty-string
            // return.
            return jsonObject.keys().next() as String
        } catch (e: Exception) {
        }
        // The empty string is the only failure signal, so a caller cannot tell invalid JSON apart
        // from an object with no keys.
        return ""
    }

    /**
     * 获取Ai Value
     */
    fun getAiValue(data: String): String {
        // Repeats getAiKey's parsing to find the first key, then reads that key's value as a
        // string, so {"k":"v"} yields "v".
        try {
            val jsonObject = BaseJSONObject(data)
            val aiKey = jsonObject.keys().next() as String
            return jsonObject.getString(aiKey)
        } catch (e: Exception) {
        }
        // Any exception from parsing, from the iterator or from getString ends here, so every
        // failure gives the same empty string.
        return ""
    }

    /**
     * 获取Dai支持单个AI
     * @param dai String?
     * @param num Int
     * @return Boolean
     */
    fun supportDaiOne(dai: String?, num: Int): Boolean {
        // Parses dai as a JSON array of type numbers and scans it in order for num. With dai
        // "[1,3,7]" and num 3 the scan matches at index 1 and returns true. With num 2 it checks
        // all three elements and returns false.
        try {
            val daiArray = BaseJSONArray(dai)
            // An empty array such as "[]" skips the loop and ends at the false return.
            if (daiArray.length() > 0) {
                for (i in 0 until daiArray.length()) {
                    // optInt reads each element as an int, so the match is a numeric comparison
                    // with num.
                    if (num == daiArray.optInt(i)) {
                        return true
                    }
                }
            }
        } catch (e: Exception) {
            // A parse failure is printed and swallowed, and the method then reports the type as
            // unsupported.
            e.printStackTrace()
        }
        return false
    }

    /**
     * 获取Cai支持单个AI
     * @param cai String?
     * @param num Int
     * @return Boolean
     */
    fun supportCaiOne(cai: String?, num: Int): Boolean {
        // Starts from an empty array so that, if parsing cai throws, the loop below still has an
        // array to walk and simply finds no match.
        var caiArray = BaseJSONArray("[]")
        try {
            // Replaces the default only when parsing succeeds; an exception leaves caiArray as the
            // empty array.
            caiArray = BaseJSONArray(cai)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The same linear scan as supportDaiOne: for cai "[5,6]" and num 6 it returns true at
        // index 1, and for num 7 it returns false.
        for (i in 0 until caiArray.length()) {
            if (num == caiArray.optInt(i)) {
                return true
            }
        }
        // Reached when no element equals num, which includes every failed parse.
        return false
    }

    /**
     * 创建默认的AI特征列表
     * @param context Context
     * @param enable Boolean
     * @param isBabyMonitor Boolean
     * @param aiProjectBean AiAnalyzeProjectBean?
     * @param pictureItemList MutableList<SettingAiItemBean>
     * @param soundItemList MutableList<SettingAiItemBean>
     * @param upgradeItemList MutableList<SettingAiItemBean>
     */
    fun createBaseAiList(
        context: Context, enable: Boolean, isBabyMonitor: Boolean, aiProjectBean: AiAnalyzeProjectBean?,
        pictureItemList: MutableList<SettingAiItemBean>, soundItemList: MutableList<SettingAiItemBean>,
        upgradeItemList: MutableList<SettingAiItemBean>
    ) {
        // Every call in both branches uses category 0, so only pictureItemList grows;
        // soundItemList and upgradeItemList are handed to createAiBean but never written by this
        // method. Each item takes the caller's enable flag, and its check state is true only when
        // the matching projects field is the string "1". A null aiProjectBean or null projects
        // makes every comparison false.
        if (isBabyMonitor) {
            // The baby-monitor branch adds ten items in this order: types 12, 11, 21, 22, 7, 8, 1,
            // 3, 2, 4. createAiBean maps these to BABY_LIE_DOWN, BABY_COVER_FACE, BABY_SMILE,
            // BABY, WILD_ANIMAL, BIRDS, PERSON, PET, CAR and PACKAGE.
            createAiBean(
                0, 12, enable, aiProjectBean?.projects?.babyLieDown == "1", context,
                pictureItemList, soundItemList, upgradeItemList
            )
            createAiBean(
                0, 11, enable, aiProjectBean?.projects?.babyCoverFace == "1", context,
                pictureItemList, soundItemList, upgradeItemList
            )
            createAiBean(
                0, 21, enable, aiProjectBean?.projects?.babysmile == "1", context,
                pictureItemList, soundItemList, upgradeItemList
            )
            createAiBean(
                0, 22, enable, aiProjectBean?.projects?.baby == "1", context,
                pictureItemList, soundItemList, upgradeItemList
            )
            // In this branch the wildlife and bird items come right after the four baby items, so
            // the baby detections lead the list.
            createAiBean(
                0, 7, enable, aiProjectBean?.projects?.wildAnimal == "1", context,
                pictureItemList, soundItemList, upgradeItemList
            )
            createAiBean(
                0, 8, enable, aiProjectBean?.projects?.bird == "1", context,
                pictureItemList, soundItemList, upgradeItemList
            )
            // Person, pet, car and package come last here, the reverse of the other branch, where
            // person and pet lead.
            createAiBean(
                0, 1, enable, aiProjectBean?.projects?.person == "1", context,
                pictureItemList, soundItemList, upgradeItemList
            )
            createAiBean(
                0, 3, enable, aiProjectBean?.projects?.pet == "1", context,
                pictureItemList, soundItemList, upgradeItemList
            )
            createAiBean(
                0, 2, enable, aiProjectBean?.projects?.car == "1", context,
                pictureItemList, soundItemList, upgradeItemList
            )
            createAiBean(
                0, 4, enable, aiProjectBean?.projects?.packageX == "1", context,
                pictureItemList, soundItemList, upgradeItemList
            )
        } else {
            // Outside baby-monitor mode the list always starts with person (1) and pet (3),
            // whatever packageAiType holds.
            createAiBean(
                0, 1, enable, aiProjectBean?.projects?.person == "1", context,
                pictureItemList, soundItemList, upgradeItemList
            )
            createAiBean(
                0, 3, enable, aiProjectBean?.projects?.pet == "1", context,
                pictureItemList, soundItemList, upgradeItemList
            )
            // The safe-call comparison is false when aiProjectBean is null, so a null bean takes
            // the else branch and gets the longer tail.
            if (aiProjectBean?.packageAiType == "1") {
                // This branch adds only car and package, giving four items in all. The equality
                // check above proves aiProjectBean is non-null, so projects is reached with a
                // plain dot here.
                createAiBean(
                    0, 2, enable, aiProjectBean.projects?.car == "1", context,
                    pictureItemList, soundItemList, upgradeItemList
                )
                createAiBean(
                    0, 4, enable, aiProjectBean.projects?.packageX == "1", context,
                    pictureItemList, soundItemList, upgradeItemList
                )
            } else {
                // Any packageAiType other than "1", including null, adds car, package, wild animal
                // (7), bird (8), fire (19) and fall (20), giving eight items in all.
                createAiBean(
                    0, 2, enable, aiProjectBean?.projects?.car == "1", context,
                    pictureItemList, soundItemList, upgradeItemList
                )
                createAiBean(
                    0, 4, enable, aiProjectBean?.projects?.packageX == "1", context,
                    pictureItemList, soundItemList, upgradeItemList
                )
                createAiBean(
                    0, 7, enable, aiProjectBean?.projects?.wildAnimal == "1", context,
                    pictureItemList, soundItemList, upgradeItemList
                )
                createAiBean(
                    0, 8, enable, aiProjectBean?.projects?.bird == "1", context,
                    pictureItemList, soundItemList, upgradeItemList
                )
                // Fire and fall appear only in this non-baby else branch of createBaseAiList; the
                // baby-monitor branch never adds them.
                createAiBean(
                    0, 19, enable, aiProjectBean?.projects?.fire == "1", context,
                    pictureItemList, soundItemList, upgradeItemList
                )
                createAiBean(
                    0, 20, enable, aiProjectBean?.projects?.fall == "1", context,
                    pictureItemList, soundItemList, upgradeItemList
                )
            }
        }
    }

    /**
     * 创建AI计划列表
     * @param context Context
     * @param itemList MutableList<SettingAiItemBean>
     */
    fun createAiPlanList(context: Context, itemList: MutableList<SettingAiItemBean>) {
        // Builds a fixed set of eight picture items in the order 1, 3, 2, 4, 7, 8, 19, 20. Every
        // item has enable and check both false, and device support is not consulted.
        createAiBean(0, 1, false, false, context, itemList, null, null)
        // The sound and upgrade lists are null, but every call uses category 0, so only itemList
        // is touched; ?.add would skip a null target anyway.
        createAiBean(0, 3, false, false, context, itemList, null, null)
        createAiBean(0, 2, false, false, context, itemList, null, null)
        createAiBean(0, 4, false, false, context, itemList, null, null)
        createAiBean(0, 7, false, false, context, itemList, null, null)
        createAiBean(0, 8, false, false, context, itemList, null, null)
        createAiBean(0, 19, false, false, context, itemList, null, null)
        createAiBean(0, 20, false, false, context, itemList, null, null)
    }

    /**
     * 创建Cai类型的AI列表
     * @param context Context
     * @param cai String?
     * @param enable Boolean
     * @param aiProjectBean AiAnalyzeProjectBean?
     * @param pictureItemList MutableList<SettingAiItemBean>
     * @param soundItemList MutableList<SettingAiItemBean>
     * @param upgradeItemList MutableList<SettingAiItemBean>
     */
    fun createCaiCategoryList(
        context: Context, cai: String?, enable: Boolean, aiProjectBean: AiAnalyzeProjectBean?,
        pictureItemList: MutableList<SettingAiItemBean>, soundItemList: MutableList<SettingAiItemBean>,
        upgradeItemList: MutableList<SettingAiItemBean>
    ) {
        // Each block re-parses cai through supportCaiOne, so a cai that fails to parse gives no
        // items at all. Each type is tested once, so a number listed twice in cai still yields a
        // single item. Items take the caller's enable flag and are checked when the matching
        // projects field equals "1".
        if (supportCaiOne(cai, 1)) {
            createAiBean(
                0, 1, enable, aiProjectBean?.projects?.person == "1", context,
                pictureItemList, soundItemList, upgradeItemList
            )
        }
        if (supportCaiOne(cai, 3)) {
            createAiBean(
                0, 3, enable, aiProjectBean?.projects?.pet == "1", context,
                pictureItemList, soundItemList, upgradeItemList
            )
        }
        if (supportCaiOne(cai, 2)) {
            createAiBean(
                0, 2, enable, aiProjectBean?.projects?.car == "1", context,
                pictureItemList, soundItemList, upgradeItemList
            )
        }
        if (supportCaiOne(cai, 4)) {
            createAiBean(
                0, 4, enable, aiProjectBean?.projects?.packageX == "1", context,
                pictureItemList, soundItemList, upgradeItemList
            )
        }

        // Wildlife types are added in the order 7, 8, 13, 14, 16, 18, 17, 15, not numerically. The
        // list order therefore comes from the order of these blocks, not from the order of numbers
        // in cai.
        if (supportCaiOne(cai, 7)) {
            createAiBean(
                0, 7, enable, aiProjectBean?.projects?.wildAnimal == "1", context,
                pictureItemList, soundItemList, upgradeItemList
            )
        }
        if (supportCaiOne(cai, 8)) {
            createAiBean(
                0, 8, enable, aiProjectBean?.projects?.bird == "1", context,
                pictureItemList, soundItemList, upgradeItemList
            )
        }
        // Types 13 to 18 appear in no baby-monitor or plan list; in this file they come only from
        // the Cai, Hunting and Dai builders.
        if (supportCaiOne(cai, 13)) {
            createAiBean(
                0, 13, enable, aiProjectBean?.projects?.deer == "1", context,
                pictureItemList, soundItemList, upgradeItemList
            )
        }
        if (supportCaiOne(cai, 14)) {
            createAiBean(
                0, 14, enable, aiProjectBean?.projects?.turkey == "1", context,
                pictureItemList, soundItemList, upgradeItemList
            )
        }
        if (supportCaiOne(cai, 16)) {
            createAiBean(
                0, 16, enable, aiProjectBean?.projects?.bear == "1", context,
                pictureItemList, soundItemList, upgradeItemList
            )
        }
        if (supportCaiOne(cai, 18)) {
            createAiBean(
                0, 18, enable, aiProjectBean?.projects?.wild_boar == "1", context,
                pictureItemList, soundItemList, upgradeItemList
            )
        }
        if (supportCaiOne(cai, 17)) {
            createAiBean(
                0, 17, enable, aiProjectBean?.projects?.wild_cat == "1", context,
                pictureItemList, soundItemList, upgradeItemList
            )
        }
        if (supportCaiOne(cai, 15)) {
            createAiBean(
                0, 15, enable, aiProjectBean?.projects?.wolf == "1", context,
                pictureItemList, soundItemList, upgradeItemList
            )
        }
        // Fire (19) and fall (20) follow the wildlife group and come before the baby group.
        if (supportCaiOne(cai, 19)) {
            createAiBean(
                0, 19, enable, aiProjectBean?.projects?.fire == "1", context,
                pictureItemList, soundItemList, upgradeItemList
            )
        }
        if (supportCaiOne(cai, 20)) {
            createAiBean(
                0, 20, enable, aiProjectBean?.projects?.fall == "1", context,
                pictureItemList, soundItemList, upgradeItemList
            )
        }

        // The baby group is added as 12, 11, 21, 22, checked from babyLieDown, babyCoverFace,
        // babysmile and baby.
        if (supportCaiOne(cai, 12)) {
            createAiBean(
                0, 12, enable, aiProjectBean?.projects?.babyLieDown == "1", context,
                pictureItemList, soundItemList, upgradeItemList
            )
        }
        if (supportCaiOne(cai, 11)) {
            createAiBean(
                0, 11, enable, aiProjectBean?.projects?.babyCoverFace == "1", context,
                pictureItemList, soundItemList, upgradeItemList
            )
        }
        if (supportCaiOne(cai, 21)) {
            createAiBean(
                0, 21, enable, aiProjectBean?.projects?.babysmile == "1", context,
                pictureItemList, soundItemList, upgradeItemList
            )
        }
        if (supportCaiOne(cai, 22)) {
            createAiBean(
                0, 22, enable, aiProjectBean?.projects?.baby == "1", context,
                pictureItemList, soundItemList, upgradeItemList
            )
        }
        // From here on the category is 1, so cry (5), bark (6), shot (9) and glass broken (10) go
        // to soundItemList instead of the picture list. For example, cai "[1,5]" leaves
        // pictureItemList holding PERSON and soundItemList holding CRY.
        if (supportCaiOne(cai, 5)) {
            createAiBean(
                1, 5, enable, aiProjectBean?.projects?.cry == "1", context,
                pictureItemList, soundItemList, upgradeItemList
            )
        }
        if (supportCaiOne(cai, 6)) {
            createAiBean(
                1, 6, enable, aiProjectBean?.projects?.bark == "1", context,
                pictureItemList, soundItemList, upgradeItemList
            )
        }
        if (supportCaiOne(cai, 9)) {
            createAiBean(
                1, 9, enable, aiProjectBean?.projects?.shot == "1", context,
                pictureItemList, soundItemList, upgradeItemList
            )
        }
        // No call in this method uses a category other than 0 or 1, so upgradeItemList receives
        // nothing from it.
        if (supportCaiOne(cai, 10)) {
            createAiBean(
                1, 10, enable, aiProjectBean?.projects?.glassBroken == "1", context,
                pictureItemList, soundItemList, upgradeItemList
            )
        }
    }

    /**
     * 创建4G Hunting Cai类型的AI列表
     * @param context Context
     * @param cai String?
     * @param enable Boolean
     * @param aiProjectBean AiAnalyzeProjectBean?
     * @param aiItemList MutableList<SettingAiItemBean>
     */
    fun createHunting4gAiList(
        context: Context, cai: String?, enable: Boolean, aiProjectBean: AiAnalyzeProjectBean?,
        aiItemList: MutableList<SettingAiItemBean>
    ) {
        // Every type, picture or sound, goes into the single aiItemList with category 0. The sound
        // and upgrade arguments are null and are never reached.
        if (supportCaiOne(cai, 1)) {
            createAiBean(
                0, 1, enable, aiProjectBean?.projects?.person == "1", context,
                aiItemList, null, null
            )
        }
        if (supportCaiOne(cai, 3)) {
            createAiBean(
                0, 3, enable, aiProjectBean?.projects?.pet == "1", context,
                aiItemList, null, null
            )
        }
        if (supportCaiOne(cai, 2)) {
            createAiBean(
                0, 2, enable, aiProjectBean?.projects?.car == "1", context,
                aiItemList, null, null
            )
        }
        if (supportCaiOne(cai, 4)) {
            createAiBean(
                0, 4, enable, aiProjectBean?.projects?.packageX == "1", context,
                aiItemList, null, null
            )
        }

        // The wildlife order matches createCaiCategoryList: 7, 8, 13, 14, 16, 18, 17, 15, then
        // fire and fall.
        if (supportCaiOne(cai, 7)) {
            createAiBean(
                0, 7, enable, aiProjectBean?.projects?.wildAnimal == "1", context,
                aiItemList, null, null
            )
        }
        if (supportCaiOne(cai, 8)) {
            createAiBean(
                0, 8, enable, aiProjectBean?.projects?.bird == "1", context,
                aiItemList, null, null
            )
        }
        if (supportCaiOne(cai, 13)) {
            createAiBean(
                0, 13, enable, aiProjectBean?.projects?.deer == "1", context,
                aiItemList, null, null
            )
        }
        if (supportCaiOne(cai, 14)) {
            createAiBean(
                0, 14, enable, aiProjectBean?.projects?.turkey == "1", context,
                aiItemList, null, null
            )
        }
        if (supportCaiOne(cai, 16)) {
            createAiBean(
                0, 16, enable, aiProjectBean?.projects?.bear == "1", context,
                aiItemList, null, null
            )
        }
        if (supportCaiOne(cai, 18)) {
            createAiBean(
                0, 18, enable, aiProjectBean?.projects?.wild_boar == "1", context,
                aiItemList, null, null
            )
        }
        if (supportCaiOne(cai, 17)) {
            createAiBean(
                0, 17, enable, aiProjectBean?.projects?.wild_cat == "1", context,
                aiItemList, null, null
            )
        }
        if (supportCaiOne(cai, 15)) {
            createAiBean(
                0, 15, enable, aiProjectBean?.projects?.wolf == "1", context,
                aiItemList, null, null
            )
        }
        if (supportCaiOne(cai, 19)) {
            createAiBean(
                0, 19, enable, aiProjectBean?.projects?.fire == "1", context,
                aiItemList, null, null
            )
        }
        if (supportCaiOne(cai, 20)) {
            createAiBean(
                0, 20, enable, aiProjectBean?.projects?.fall == "1", context,
                aiItemList, null, null
            )
        }

        // Only the baby types 12 and 11 are checked here. Types 21 and 22 have no block, so they
        // never appear in this list even when cai contains them.
        if (supportCaiOne(cai, 12)) {
            createAiBean(
                0, 12, enable, aiProjectBean?.projects?.babyLieDown == "1", context,
                aiItemList, null, null
            )
        }
        if (supportCaiOne(cai, 11)) {
            createAiBean(
                0, 11, enable, aiProjectBean?.projects?.babyCoverFace == "1", context,
                aiItemList, null, null
            )
        }

        // Cry, bark, shot and glass broken keep category 0 here, so they land after the picture
        // types in the same list. For example, cai "[1,5]" gives aiItemList [PERSON, CRY].
        if (supportCaiOne(cai, 5)) {
            createAiBean(
                0, 5, enable, aiProjectBean?.projects?.cry == "1", context,
                aiItemList, null, null
            )
        }
        if (supportCaiOne(cai, 6)) {
            createAiBean(
                0, 6, enable, aiProjectBean?.projects?.bark == "1", context,
                aiItemList, null, null
            )
        }
        if (supportCaiOne(cai, 9)) {
            createAiBean(
                0, 9, enable, aiProjectBean?.projects?.shot == "1", context,
                aiItemList, null, null
            )
        }
        if (supportCaiOne(cai, 10)) {
            createAiBean(
                0, 10, enable, aiProjectBean?.projects?.glassBroken == "1", context,
                aiItemList, null, null
            )
        }
    }

    /**
     * 创建Dai类型的AI列表
     * @param context Context
     * @param dai String?
     * @param deviceAiType DeviceAiType?
     * @param pictureItemList MutableList<SettingAiItemBean>
     * @param soundItemList MutableList<SettingAiItemBean>
     * @param upgradeItemList MutableList<SettingAiItemBean>
     */
    fun createDaiCategoryList(
        context: Context, dai: String?, deviceAiType: DeviceAiType?,
        pictureItemList: MutableList<SettingAiItemBean>, soundItemList: MutableList<SettingAiItemBean>,
        upgradeItemList: MutableList<SettingAiItemBean>
    ) {
        // Every item here is created with enable true, and its check state is true only when an
        // Int field of deviceAiType equals 1. A null deviceAiType leaves all items unchecked.
        // supportDaiOne decides which types are included, so a dai that fails to parse gives no
        // items.
        if (supportDaiOne(dai, 1)) {
            createAiBean(
                0, 1, true, deviceAiType?.personEnable == 1, context,
                pictureItemList, soundItemList, upgradeItemList
            )
        }
        if (supportDaiOne(dai, 3)) {
            createAiBean(
                0, 3, true, deviceAiType?.petEnable == 1, context,
                pictureItemList, soundItemList, upgradeItemList
            )
        }
        if (supportDaiOne(dai, 2)) {
            createAiBean(
                0, 2, true, deviceAiType?.carEnable == 1, context,
                pictureItemList, soundItemList, upgradeItemList
            )
        }
        if (supportDaiOne(dai, 4)) {
            createAiBean(
                0, 4, true, deviceAiType?.packageEnable == 1, context,
                pictureItemList, soundItemList, upgradeItemList
            )
        }

        // Type 7 reads wildlifeEnable, and so do 13, 14, 16, 18, 17, 15, 20, 21 and 22 below. That
        // one value sets the check state of all of them.
        if (supportDaiOne(dai, 7)) {
            createAiBean(
                0, 7, true, deviceAiType?.wildlifeEnable == 1, context,
                pictureItemList, soundItemList, upgradeItemList
            )
        }
        // Birds (8) has its own birdsEnable field, so it can be checked independently of the
        // wildlife group.
        if (supportDaiOne(dai, 8)) {
            createAiBean(
                0, 8, true, deviceAiType?.birdsEnable == 1, context,
                pictureItemList, soundItemList, upgradeItemList
            )
        }
        if (supportDaiOne(dai, 13)) {
            createAiBean(
                0, 13, true, deviceAiType?.wildlifeEnable == 1, context,
                pictureItemList, soundItemList, upgradeItemList
            )
        }
        if (supportDaiOne(dai, 14)) {
            createAiBean(
                0, 14, true, deviceAiType?.wildlifeEnable == 1, context,
                pictureItemList, soundItemList, upgradeItemList
            )
        }
        if (supportDaiOne(dai, 16)) {
            createAiBean(
                0, 16, true, deviceAiType?.wildlifeEnable == 1, context,
                pictureItemList, soundItemList, upgradeItemList
            )
        }
        if (supportDaiOne(dai, 18)) {
            createAiBean(
                0, 18, true, deviceAiType?.wildlifeEnable == 1, context,
                pictureItemList, soundItemList, upgradeItemList
            )
        }
        if (supportDaiOne(dai, 17)) {
            createAiBean(
                0, 17, true, deviceAiType?.wildlifeEnable == 1, context,
                pictureItemList, soundItemList, upgradeItemList
            )
        }
        if (supportDaiOne(dai, 15)) {
            createAiBean(
                0, 15, true, deviceAiType?.wildlifeEnable == 1, context,
                pictureItemList, soundItemList, upgradeItemList
            )
        }
        // Fire (19) reads fireEnable, while fall (20) in the next block reads wildlifeEnable.
        if (supportDaiOne(dai, 19)) {
            createAiBean(
                0, 19, true, deviceAiType?.fireEnable == 1, context,
                pictureItemList, soundItemList, upgradeItemList
            )
        }
        if (supportDaiOne(dai, 20)) {
            createAiBean(
                0, 20, true, deviceAiType?.wildlifeEnable == 1, context,
                pictureItemList, soundItemList, upgradeItemList
            )
        }

        // Baby lie-down and cover-face read their own babyLieDownEnable and babyCoverFaceEnable
        // fields, while baby smile (21) and baby (22) below read wildlifeEnable.
        if (supportDaiOne(dai, 12)) {
            createAiBean(
                0, 12, true, deviceAiType?.babyLieDownEnable == 1, context,
                pictureItemList, soundItemList, upgradeItemList
            )
        }
        if (supportDaiOne(dai, 11)) {
            createAiBean(
                0, 11, true, deviceAiType?.babyCoverFaceEnable == 1, context,
                pictureItemList, soundItemList, upgradeItemList
            )
        }
        if (supportDaiOne(dai, 21)) {
            createAiBean(
                0, 21, true, deviceAiType?.wildlifeEnable == 1, context,
                pictureItemList, soundItemList, upgradeItemList
            )
        }
        if (supportDaiOne(dai, 22)) {
            createAiBean(
                0, 22, true, deviceAiType?.wildlifeEnable == 1, context,
                pictureItemList, soundItemList, upgradeItemList
            )
        }
        // Sound types use category 1 and go to soundItemList. For example, dai "[3,6]" with
        // petEnable 1 and barkEnable 0 gives a checked PET picture item and an unchecked BARK
        // sound item.
        if (supportDaiOne(dai, 5)) {
            createAiBean(
                1, 5, true, deviceAiType?.cryEnable == 1, context,
                pictureItemList, soundItemList, upgradeItemList
            )
        }
        if (supportDaiOne(dai, 6)) {
            createAiBean(
                1, 6, true, deviceAiType?.barkEnable == 1, context,
                pictureItemList, soundItemList, upgradeItemList
            )
        }
        if (supportDaiOne(dai, 9)) {
            createAiBean(
                1, 9, true, deviceAiType?.shotEnable == 1, context,
                pictureItemList, soundItemList, upgradeItemList
            )
        }
        if (supportDaiOne(dai, 10)) {
            createAiBean(
                1, 10, true, deviceAiType?.glassBrokenEnable == 1, context,
                pictureItemList, soundItemList, upgradeItemList
            )
        }
    }

    /**
     * 创建Dai/Cai类型的AI列表，Dai不支持时使用Cai(不可用状态)
     * @param context Context
     * @param dai String?
     * @param cai String?
     * @param deviceAiType DeviceAiType?
     * @param aiProjectBean AiAnalyzeProjectBean?
     * @param pictureItemList MutableList<SettingAiItemBean>
     * @param soundItemList MutableList<SettingAiItemBean>
     * @param upgradeItemList MutableList<SettingAiItemBean>
     */
    fun createDaiCategoryNewList(
        context: Context, dai: String?, cai: String?, deviceAiType: DeviceAiType?, aiProjectBean: AiAnalyzeProjectBean?,
        pictureItemList: MutableList<SettingAiItemBean>, soundItemList: MutableList<SettingAiItemBean>,
        upgradeItemList: MutableList<SettingAiItemBean>
    ) {
        // For each type, Dai support takes priority. A type listed in dai is added with enable
        // true and checked from deviceAiType. Otherwise, if cai lists it, it is added with enable
        // false and checked from aiProjectBean. If neither lists it, it is left out, so each type
        // appears at most once per call. For example, dai "[1]" with cai "[1,3]" gives PERSON
        // enabled, PET disabled and no CAR.
        if (supportDaiOne(dai, 1)) {
            createAiBean(
                0, 1, true, deviceAiType?.personEnable == 1, context,
                pictureItemList, soundItemList, upgradeItemList
            )
        } else {
            // Because this check sits in the else branch, cai is parsed only for types that dai
            // does not list.
            if (supportCaiOne(cai, 1)) {
                createAiBean(
                    0, 1, false, aiProjectBean?.projects?.person == "1", context,
                    pictureItemList, soundItemList, upgradeItemList
                )
            }
        }
        if (supportDaiOne(dai, 3)) {
            createAiBean(
                0, 3, true, deviceAiType?.petEnable == 1, context,
                pictureItemList, soundItemList, upgradeItemList
            )
        } else {
            if (supportCaiOne(cai, 3)) {
                createAiBean(
                    0, 3, false, aiProjectBean?.projects?.pet == "1", context,
                    pictureItemList, soundItemList, upgradeItemList
                )
            }
        }
        if (supportDaiOne(dai, 2)) {
            createAiBean(
                0, 2, true, deviceAiType?.carEnable == 1, context,
                pictureItemList, soundItemList, upgradeItemList
            )
        } else {
            if (supportCaiOne(cai, 2)) {
                createAiBean(
                    0, 2, false, aiProjectBean?.projects?.car == "1", context,
                    pictureItemList, soundItemList, upgradeItemList
                )
            }
        }
        if (supportDaiOne(dai, 4)) {
            createAiBean(
                0, 4, true, deviceAiType?.packageEnable == 1, context,
                pictureItemList, soundItemList, upgradeItemList
            )
        } else {
            if (supportCaiOne(cai, 4)) {
                createAiBean(
                    0, 4, false, aiProjectBean?.projects?.packageX == "1", context,
                    pictureItemList, soundItemList, upgradeItemList
                )
            }
        }

        // The Dai path again uses the shared wildlifeEnable field, while the Cai fallback reads a
        // separate projects field per type, such as wildAnimal, deer or turkey. Where a type's
        // check state comes from therefore depends on which array supports it.
        if (supportDaiOne(dai, 7)) {
            createAiBean(
                0, 7, true, deviceAiType?.wildlifeEnable == 1, context,
                pictureItemList, soundItemList, upgradeItemList
            )
        } else {
            if (supportCaiOne(cai, 7)) {
                createAiBean(
                    0, 7, false, aiProjectBean?.projects?.wildAnimal == "1", context,
                    pictureItemList, soundItemList, upgradeItemList
                )
            }
        }
        if (supportDaiOne(dai, 8)) {
            createAiBean(
                0, 8, true, deviceAiType?.birdsEnable == 1, context,
                pictureItemList, soundItemList, upgradeItemList
            )
        } else {
            if (supportCaiOne(cai, 8)) {
                createAiBean(
                    0, 8, false, aiProjectBean?.projects?.bird == "1", context,
                    pictureItemList, soundItemList, upgradeItemList
                )
            }
        }
        if (supportDaiOne(dai, 13)) {
            createAiBean(
                0, 13, true, deviceAiType?.wildlifeEnable == 1, context,
                pictureItemList, soundItemList, upgradeItemList
            )
        } else {
            if (supportCaiOne(cai, 13)) {
                createAiBean(
                    0, 13, false, aiProjectBean?.projects?.deer == "1", context,
                    pictureItemList, soundItemList, upgradeItemList
                )
            }
        }
        if (supportDaiOne(dai, 14)) {
            createAiBean(
                0, 14, true, deviceAiType?.wildlifeEnable == 1, context,
                pictureItemList, soundItemList, upgradeItemList
            )
        } else {
            if (supportCaiOne(cai, 14)) {
                createAiBean(
                    0, 14, false, aiProjectBean?.projects?.turkey == "1", context,
                    pictureItemList, soundItemList, upgradeItemList
                )
            }
        }
        if (supportDaiOne(dai, 16)) {
            createAiBean(
                0, 16, true, deviceAiType?.wildlifeEnable == 1, context,
                pictureItemList, soundItemList, upgradeItemList
            )
        } else {
            if (supportCaiOne(cai, 16)) {
                createAiBean(
                    0, 16, false, aiProjectBean?.projects?.bear == "1", context,
                    pictureItemList, soundItemList, upgradeItemList
                )
            }
        }
        if (supportDaiOne(dai, 18)) {
            createAiBean(
                0, 18, true, deviceAiType?.wildlifeEnable == 1, context,
                pictureItemList, soundItemList, upgradeItemList
            )
        } else {
            if (supportCaiOne(cai, 18)) {
                createAiBean(
                    0, 18, false, aiProjectBean?.projects?.wild_boar == "1", context,
                    pictureItemList, soundItemList, upgradeItemList
                )
            }
        }
        if (supportDaiOne(dai, 17)) {
            createAiBean(
                0, 17, true, deviceAiType?.wildlifeEnable == 1, context,
                pictureItemList, soundItemList, upgradeItemList
            )
        } else {
            if (supportCaiOne(cai, 17)) {
                createAiBean(
                    0, 17, false, aiProjectBean?.projects?.wild_cat == "1", context,
                    pictureItemList, soundItemList, upgradeItemList
                )
            }
        }
        if (supportDaiOne(dai, 15)) {
            createAiBean(
                0, 15, true, deviceAiType?.wildlifeEnable == 1, context,
                pictureItemList, soundItemList, upgradeItemList
            )
        } else {
            if (supportCaiOne(cai, 15)) {
                createAiBean(
                    0, 15, false, aiProjectBean?.projects?.wolf == "1", context,
                    pictureItemList, soundItemList, upgradeItemList
                )
            }
        }
        // Fire keeps the same split: fireEnable on the Dai path and projects.fire on the Cai path.
        if (supportDaiOne(dai, 19)) {
            createAiBean(
                0, 19, true, deviceAiType?.fireEnable == 1, context,
                pictureItemList, soundItemList, upgradeItemList
            )
        } else {
            if (supportCaiOne(cai, 19)) {
                createAiBean(
                    0, 19, false, aiProjectBean?.projects?.fire == "1", context,
                    pictureItemList, soundItemList, upgradeItemList
                )
            }
        }
        if (supportDaiOne(dai, 20)) {
            createAiBean(
                0, 20, true, deviceAiType?.wildlifeEnable == 1, context,
                pictureItemList, soundItemList, upgradeItemList
            )
        } else {
            if (supportCaiOne(cai, 20)) {
                createAiBean(
                    0, 20, false, aiProjectBean?.projects?.fall == "1", context,
                    pictureItemList, soundItemList, upgradeItemList
                )
            }
        }

        // The baby types follow the same order as in the other builders: 12, 11, 21, 22.
        if (supportDaiOne(dai, 12)) {
            createAiBean(
                0, 12, true, deviceAiType?.babyLieDownEnable == 1, context,
                pictureItemList, soundItemList, upgradeItemList
            )
        } else {
            if (supportCaiOne(cai, 12)) {
                createAiBean(
                    0, 12, false, aiProjectBean?.projects?.babyLieDown == "1", context,
                    pictureItemList, soundItemList, upgradeItemList
                )
            }
        }
        if (supportDaiOne(dai, 11)) {
            createAiBean(
                0, 11, true, deviceAiType?.babyCoverFaceEnable == 1, context,
                pictureItemList, soundItemList, upgradeItemList
            )
        } else {
            if (supportCaiOne(cai, 11)) {
                createAiBean(
                    0, 11, false, aiProjectBean?.projects?.babyCoverFace == "1", context,
                    pictureItemList, soundItemList, upgradeItemList
                )
            }
        }
        if (supportDaiOne(dai, 21)) {
            createAiBean(
                0, 21, true, deviceAiType?.wildlifeEnable == 1, context,
                pictureItemList, soundItemList, upgradeItemList
            )
        } else {
            if (supportCaiOne(cai, 21)) {
                createAiBean(
                    0, 21, false, aiProjectBean?.projects?.babysmile == "1", context,
                    pictureItemList, soundItemList, upgradeItemList
                )
            }
        }
        if (supportDaiOne(dai, 22)) {
            createAiBean(
                0, 22, true, deviceAiType?.wildlifeEnable == 1, context,
                pictureItemList, soundItemList, upgradeItemList
            )
        } else {
            if (supportCaiOne(cai, 22)) {
                createAiBean(
                    0, 22, false, aiProjectBean?.projects?.baby == "1", context,
                    pictureItemList, soundItemList, upgradeItemList
                )
            }
        }
        // Sound types use category 1 on both paths, so an item lands in soundItemList whether it
        // is enabled or not.
        if (supportDaiOne(dai, 5)) {
            createAiBean(
                1, 5, true, deviceAiType?.cryEnable == 1, context,
                pictureItemList, soundItemList, upgradeItemList
            )
        } else {
            if (supportCaiOne(cai, 5)) {
                createAiBean(
                    1, 5, false, aiProjectBean?.projects?.cry == "1", context,
                    pictureItemList, soundItemList, upgradeItemList
                )
            }
        }
        if (supportDaiOne(dai, 6)) {
            createAiBean(
                1, 6, true, deviceAiType?.barkEnable == 1, context,
                pictureItemList, soundItemList, upgradeItemList
            )
        } else {
            if (supportCaiOne(cai, 6)) {
                createAiBean(
                    1, 6, false, aiProjectBean?.projects?.bark == "1", context,
                    pictureItemList, soundItemList, upgradeItemList
                )
            }
        }
        if (supportDaiOne(dai, 9)) {
            createAiBean(
                1, 9, true, deviceAiType?.shotEnable == 1, context,
                pictureItemList, soundItemList, upgradeItemList
            )
        } else {
            if (supportCaiOne(cai, 9)) {
                createAiBean(
                    1, 9, false, aiProjectBean?.projects?.shot == "1", context,
                    pictureItemList, soundItemList, upgradeItemList
                )
            }
        }
        if (supportDaiOne(dai, 10)) {
            createAiBean(
                1, 10, true, deviceAiType?.glassBrokenEnable == 1, context,
                pictureItemList, soundItemList, upgradeItemList
            )
        } else {
            if (supportCaiOne(cai, 10)) {
                createAiBean(
                    1, 10, false, aiProjectBean?.projects?.glassBroken == "1", context,
                    pictureItemList, soundItemList, upgradeItemList
                )
            }
        }
    }

    /**
     * 创建相关AI数据
     * @param aiCategory Int     0:图像 1:声音 其他:升级
     * @param aiType Int
     * @param enable Boolean
     * @param check Boolean
     * @param context Context
     * @param pictureItemList MutableList<SettingAiItemBean>?
     * @param soundItemList MutableList<SettingAiItemBean>?
     * @param upgradeItemList MutableList<SettingAiItemBean>?
     */
    fun createAiBean(
        aiCategory: Int, aiType: Int, enable: Boolean, check: Boolean, context: Context,
        pictureItemList: MutableList<SettingAiItemBean>?, soundItemList: MutableList<SettingAiItemBean>?,
        upgradeItemList: MutableList<SettingAiItemBean>?
    ) {
        // Builds exactly one SettingAiItemBean for each known aiType and routes it to a list. Each
        // branch picks two mipmap resources, a colour, a shape drawable, a label string and an
        // AiModel, and passes enable and check through unchanged. context is used only to resolve
        // the label. An aiType outside 1 to 22 hits the empty else branch and adds nothing.
        when (aiType) {
            1 -> {
                // Types 1 to 4 call the constructor without the extra true argument that types 5
                // to 22 pass before the label. Type 1 builds the PERSON item and is included by
                // every builder in this file.
                val aiItemBean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_person, R.mipmap.ic_message_ai_filter_person_g, R.color.color_ai_person,
                    R.drawable.shape_ai_person, enable, check, context.getString(R.string.ai_analysis_people), AiModel.PERSON
                )
                // Category 0 goes to pictureItemList, 1 to soundItemList and any other value to
                // upgradeItemList. Each add uses ?., so a null target list silently drops the
                // item.
                when (aiCategory) {
                    0 -> {
                        pictureItemList?.add(aiItemBean)
                    }
                    1 -> {
                        soundItemList?.add(aiItemBean)
                    }
                    else -> {
                        // An upgrade item has its icon overwritten with an ic_ai_upgrade_ variant
                        // before it is stored; picture and sound items keep what the constructor
                        // set.
                        aiItemBean.icon = R.mipmap.ic_ai_upgrade_person
                        upgradeItemList?.add(aiItemBean)
                    }
                }
            }
            // Type 2 builds the CAR item labelled with ai_analysis_vehicle; like person, every
            // builder here can include it.
            2 -> {
                val aiItemBean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_car, R.mipmap.ic_message_ai_filter_car_g, R.color.color_ai_car,
                    R.drawable.shape_ai_car, enable, check, context.getString(R.string.ai_analysis_vehicle), AiModel.CAR
                )
                when (aiCategory) {
                    0 -> {
                        pictureItemList?.add(aiItemBean)
                    }
                    1 -> {
                        soundItemList?.add(aiItemBean)
                    }
                    else -> {
                        aiItemBean.icon = R.mipmap.ic_ai_upgrade_car
                        upgradeItemList?.add(aiItemBean)
                    }
                }
            }
            // Type 3 builds the PET item; createBaseAiList adds it in both branches, and it always
            // comes second outside baby-monitor mode.
            3 -> {
                val aiItemBean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_pet, R.mipmap.ic_message_ai_filter_pet_g, R.color.color_ai_pet,
                    R.drawable.shape_ai_pet, enable, check, context.getString(R.string.ai_analysis_pet), AiModel.PET
                )
                when (aiCategory) {
                    0 -> {
                        pictureItemList?.add(aiItemBean)
                    }
                    1 -> {
                        soundItemList?.add(aiItemBean)
                    }
                    else -> {
                        aiItemBean.icon = R.mipmap.ic_ai_upgrade_pet
                        upgradeItemList?.add(aiItemBean)
                    }
                }
            }
            // Type 4 builds the PACKAGE item; in createBaseAiList's non-baby branch it is added on
            // both packageAiType paths.
            4 -> {
                val aiItemBean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_package, R.mipmap.ic_message_ai_filter_package_g, R.color.color_ai_package,
                    R.drawable.shape_ai_package, enable, check, context.getString(R.string.ai_analysis_package), AiModel.PACKAGE
                )
                when (aiCategory) {
                    0 -> {
                        pictureItemList?.add(aiItemBean)
                    }
                    1 -> {
                        soundItemList?.add(aiItemBean)
                    }
                    else -> {
                        aiItemBean.icon = R.mipmap.ic_ai_upgrade_package
                        upgradeItemList?.add(aiItemBean)
                    }
                }
            }
            // Type 5 (CRY) is the first type to pass the extra true argument, and its label comes
            // from device_setting_cry_detection. The builders send it with category 1, except
            // createHunting4gAiList, which uses 0.
            5 -> {
                val aiItemBean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_cry, R.mipmap.ic_message_ai_filter_cry_g, R.color.color_ai_cry,
                    R.drawable.shape_ai_cry, enable, check, true, context.getString(R.string.device_setting_cry_detection), AiModel.CRY
                )
                when (aiCategory) {
                    0 -> {
                        pictureItemList?.add(aiItemBean)
                    }
                    1 -> {
                        soundItemList?.add(aiItemBean)
                    }
                    else -> {
                        aiItemBean.icon = R.mipmap.ic_ai_upgrade_cry
                        upgradeItemList?.add(aiItemBean)
                    }
                }
            }
            // Type 6 builds BARK, labelled com_bark; like the other sound types, it appears only
            // in the Cai, Hunting and Dai builders.
            6 -> {
                val aiItemBean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_bark, R.mipmap.ic_message_ai_filter_bark_g, R.color.color_ai_bark,
                    R.drawable.shape_ai_bark, enable, check, true, context.getString(R.string.com_bark), AiModel.BARK
                )
                when (aiCategory) {
                    0 -> {
                        pictureItemList?.add(aiItemBean)
                    }
                    1 -> {
                        soundItemList?.add(aiItemBean)
                    }
                    else -> {
                        aiItemBean.icon = R.mipmap.ic_ai_upgrade_bark
                        upgradeItemList?.add(aiItemBean)
                    }
                }
            }
            // Type 7 builds WILD_ANIMAL, labelled com_animal. It appears in createBaseAiList's
            // baby branch and long non-baby branch, in createAiPlanList and in every
            // support-driven builder.
            7 -> {
                val aiItemBean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_animal, R.mipmap.ic_message_ai_filter_animal_g, R.color.color_ai_animal,
                    R.drawable.shape_ai_animal, enable, check, true, context.getString(R.string.com_animal), AiModel.WILD_ANIMAL
                )
                when (aiCategory) {
                    0 -> {
                        pictureItemList?.add(aiItemBean)
                    }
                    1 -> {
                        soundItemList?.add(aiItemBean)
                    }
                    else -> {
                        aiItemBean.icon = R.mipmap.ic_ai_upgrade_animal
                        upgradeItemList?.add(aiItemBean)
                    }
                }
            }
            // Type 8 builds BIRDS, labelled com_bird, and is included wherever type 7 is.
            8 -> {
                val aiItemBean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_birds, R.mipmap.ic_message_ai_filter_birds_g, R.color.color_ai_bird,
                    R.drawable.shape_ai_bird, enable, check, true, context.getString(R.string.com_bird), AiModel.BIRDS
                )
                when (aiCategory) {
                    0 -> {
                        pictureItemList?.add(aiItemBean)
                    }
                    1 -> {
                        soundItemList?.add(aiItemBean)
                    }
                    else -> {
                        aiItemBean.icon = R.mipmap.ic_ai_upgrade_birds
                        upgradeItemList?.add(aiItemBean)
                    }
                }
            }
            // Type 9 builds SHOT, labelled com_shot; the Dai builders check it from shotEnable and
            // the Cai builders from projects.shot.
            9 -> {
                val aiItemBean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_shot, R.mipmap.ic_message_ai_filter_shot_g, R.color.color_ai_shot,
                    R.drawable.shape_ai_shot, enable, check, true, context.getString(R.string.com_shot), AiModel.SHOT
                )
                when (aiCategory) {
                    0 -> {
                        pictureItemList?.add(aiItemBean)
                    }
                    1 -> {
                        soundItemList?.add(aiItemBean)
                    }
                    else -> {
                        aiItemBean.icon = R.mipmap.ic_ai_upgrade_shot
                        upgradeItemList?.add(aiItemBean)
                    }
                }
            }
            // Type 10 builds GLASS_BROKEN and is the last sound type each support-driven builder
            // adds.
            10 -> {
                val aiItemBean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_glass_broken, R.mipmap.ic_message_ai_filter_glass_broken_g, R.color.color_ai_glass_broken,
                    R.drawable.shape_ai_glass_broken, enable, check, true, context.getString(R.string.com_glass_broken), AiModel.GLASS_BROKEN
                )
                when (aiCategory) {
                    0 -> {
                        pictureItemList?.add(aiItemBean)
                    }
                    1 -> {
                        soundItemList?.add(aiItemBean)
                    }
                    else -> {
                        aiItemBean.icon = R.mipmap.ic_ai_upgrade_glass_broken
                        upgradeItemList?.add(aiItemBean)
                    }
                }
            }
            // Type 11 builds BABY_COVER_FACE. It is included by createBaseAiList's baby branch and
            // by the Cai, Hunting and Dai builders, but not by createAiPlanList.
            11 -> {
                val aiItemBean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_baby_cover_face, R.mipmap.ic_message_ai_filter_baby_cover_face_g, R.color.color_ai_cover_face,
                    R.drawable.shape_ai_cover_face, enable, check, true, context.getString(R.string.com_baby_cover_face), AiModel.BABY_COVER_FACE
                )
                when (aiCategory) {
                    0 -> {
                        pictureItemList?.add(aiItemBean)
                    }
                    1 -> {
                        soundItemList?.add(aiItemBean)
                    }
                    else -> {
                        aiItemBean.icon = R.mipmap.ic_ai_upgrade_baby_cover_face
                        upgradeItemList?.add(aiItemBean)
                    }
                }
            }
            // Type 12 builds BABY_LIE_DOWN and heads the baby-monitor list in createBaseAiList.
            12 -> {
                val aiItemBean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_baby_lie_down, R.mipmap.ic_message_ai_filter_baby_lie_down_g, R.color.color_ai_lie_down,
                    R.drawable.shape_ai_lie_down, enable, check, true, context.getString(R.string.com_baby_lie_down), AiModel.BABY_LIE_DOWN
                )
                when (aiCategory) {
                    0 -> {
                        pictureItemList?.add(aiItemBean)
                    }
                    1 -> {
                        soundItemList?.add(aiItemBean)
                    }
                    else -> {
                        aiItemBean.icon = R.mipmap.ic_ai_upgrade_baby_lie_down
                        upgradeItemList?.add(aiItemBean)
                    }
                }
            }
            // Type 13 builds DEER, checked from projects.deer on the Cai side and wildlifeEnable
            // on the Dai side.
            13 -> {
                val aiItemBean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_deer, R.mipmap.ic_message_ai_filter_deer_g, R.color.color_ai_deer,
                    R.drawable.shape_ai_deer, enable, check, true, context.getString(R.string.com_deer), AiModel.DEER
                )
                when (aiCategory) {
                    0 -> {
                        pictureItemList?.add(aiItemBean)
                    }
                    1 -> {
                        soundItemList?.add(aiItemBean)
                    }
                    else -> {
                        aiItemBean.icon = R.mipmap.ic_ai_upgrade_deer
                        upgradeItemList?.add(aiItemBean)
                    }
                }
            }
            // Type 14 builds TURKEY, with the same split: projects.turkey for Cai and
            // wildlifeEnable for Dai.
            14 -> {
                val aiItemBean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_turkey, R.mipmap.ic_message_ai_filter_turkey_g, R.color.color_ai_turkey,
                    R.drawable.shape_ai_turkey, enable, check, true, context.getString(R.string.com_turkey), AiModel.TURKEY
                )
                when (aiCategory) {
                    0 -> {
                        pictureItemList?.add(aiItemBean)
                    }
                    1 -> {
                        soundItemList?.add(aiItemBean)
                    }
                    else -> {
                        aiItemBean.icon = R.mipmap.ic_ai_upgrade_turkey
                        upgradeItemList?.add(aiItemBean)
                    }
                }
            }
            // Type 15 builds WOLF, labelled com_wild_wolf; the builders add it last among the
            // wildlife types, after 16, 18 and 17.
            15 -> {
                val aiItemBean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_wolf, R.mipmap.ic_message_ai_filter_wolf_g, R.color.color_ai_wolf,
                    R.drawable.shape_ai_wolf, enable, check, true, context.getString(R.string.com_wild_wolf), AiModel.WOLF
                )
                when (aiCategory) {
                    0 -> {
                        pictureItemList?.add(aiItemBean)
                    }
                    1 -> {
                        soundItemList?.add(aiItemBean)
                    }
                    else -> {
                        aiItemBean.icon = R.mipmap.ic_ai_upgrade_wolf
                        upgradeItemList?.add(aiItemBean)
                    }
                }
            }
            // Type 16 builds BEAR, checked from projects.bear on the Cai side.
            16 -> {
                val aiItemBean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_bear, R.mipmap.ic_message_ai_filter_bear_g, R.color.color_ai_bear,
                    R.drawable.shape_ai_bear, enable, check, true, context.getString(R.string.com_bear), AiModel.BEAR
                )
                when (aiCategory) {
                    0 -> {
                        pictureItemList?.add(aiItemBean)
                    }
                    1 -> {
                        soundItemList?.add(aiItemBean)
                    }
                    else -> {
                        aiItemBean.icon = R.mipmap.ic_ai_upgrade_bear
                        upgradeItemList?.add(aiItemBean)
                    }
                }
            }
            // Type 17 builds WILD_CAT, using bobcat-named mipmaps and the com_wild_bobcat label
            // together with the cat-named colour and shape.
            17 -> {
                val aiItemBean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_bobcat, R.mipmap.ic_message_ai_filter_bobcat_g, R.color.color_ai_cat,
                    R.drawable.shape_ai_cat, enable, check, true, context.getString(R.string.com_wild_bobcat), AiModel.WILD_CAT
                )
                when (aiCategory) {
                    0 -> {
                        pictureItemList?.add(aiItemBean)
                    }
                    1 -> {
                        soundItemList?.add(aiItemBean)
                    }
                    else -> {
                        aiItemBean.icon = R.mipmap.ic_ai_upgrade_bobcat
                        upgradeItemList?.add(aiItemBean)
                    }
                }
            }
            // Type 18 builds WILD_BOAR, checked from projects.wild_boar on the Cai side; the
            // builders add it before type 17.
            18 -> {
                val aiItemBean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_wild_boar, R.mipmap.ic_message_ai_filter_wild_boar_g, R.color.color_ai_boar,
                    R.drawable.shape_ai_boar, enable, check, true, context.getString(R.string.com_wild_boar), AiModel.WILD_BOAR
                )
                when (aiCategory) {
                    0 -> {
                        pictureItemList?.add(aiItemBean)
                    }
                    1 -> {
                        soundItemList?.add(aiItemBean)
                    }
                    else -> {
                        aiItemBean.icon = R.mipmap.ic_ai_upgrade_wild_boar
                        upgradeItemList?.add(aiItemBean)
                    }
                }
            }
            // Type 19 builds FIRE, labelled com_smart_fire; on the Dai side it is one of the few
            // detections with its own enable field.
            19 -> {
                val aiItemBean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_fire, R.mipmap.ic_message_ai_filter_fire_g, R.color.color_ai_fire,
                    R.drawable.shape_ai_fire, enable, check, true, context.getString(R.string.com_smart_fire), AiModel.FIRE
                )
                when (aiCategory) {
                    0 -> {
                        pictureItemList?.add(aiItemBean)
                    }
                    1 -> {
                        soundItemList?.add(aiItemBean)
                    }
                    else -> {
                        aiItemBean.icon = R.mipmap.ic_ai_upgrade_fire
                        upgradeItemList?.add(aiItemBean)
                    }
                }
            }
            // Type 20 builds FALL, labelled com_smart_fire's neighbour com_smart_fall, and always
            // directly follows fire in every builder that adds it.
            20 -> {
                val aiItemBean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_fall, R.mipmap.ic_message_ai_filter_fall_g, R.color.color_ai_fall,
                    R.drawable.shape_ai_fall, enable, check, true, context.getString(R.string.com_smart_fall), AiModel.FALL
                )
                when (aiCategory) {
                    0 -> {
                        pictureItemList?.add(aiItemBean)
                    }
                    1 -> {
                        soundItemList?.add(aiItemBean)
                    }
                    else -> {
                        aiItemBean.icon = R.mipmap.ic_ai_upgrade_fall
                        upgradeItemList?.add(aiItemBean)
                    }
                }
            }
            // Type 21 builds BABY_SMILE, labelled com_baby_smiling. createHunting4gAiList and
            // createAiPlanList never request it.
            21 -> {
                val aiItemBean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_baby_smile, R.mipmap.ic_message_ai_filter_baby_smile_g, R.color.color_ai_baby_smile,
                    R.drawable.shape_ai_baby_smile, enable, check, true, context.getString(R.string.com_baby_smiling), AiModel.BABY_SMILE
                )
                when (aiCategory) {
                    0 -> {
                        pictureItemList?.add(aiItemBean)
                    }
                    1 -> {
                        soundItemList?.add(aiItemBean)
                    }
                    else -> {
                        aiItemBean.icon = R.mipmap.ic_ai_upgrade_baby_smile
                        upgradeItemList?.add(aiItemBean)
                    }
                }
            }
            // Type 22 builds BABY, labelled ai_recognition_baby, and is the highest known type.
            // Any value above it, as well as 0 or a negative value, falls into the empty else
            // branch below.
            22 -> {
                val aiItemBean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_baby, R.mipmap.ic_message_ai_filter_baby_g, R.color.color_ai_baby,
                    R.drawable.shape_ai_baby, enable, check, true, context.getString(R.string.ai_recognition_baby), AiModel.BABY
                )
                when (aiCategory) {
                    0 -> {
                        pictureItemList?.add(aiItemBean)
                    }
                    1 -> {
                        soundItemList?.add(aiItemBean)
                    }
                    else -> {
                        aiItemBean.icon = R.mipmap.ic_ai_upgrade_baby
                        upgradeItemList?.add(aiItemBean)
                    }
                }
            }
            else -> {
            }
        }
    }
}
