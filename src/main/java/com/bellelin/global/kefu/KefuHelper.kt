package com.bellelin.global.kefu

import android.app.Application
import com.melrodor.base.bean.PurchaseInfo
import com.melrodor.base.utils.GsonUtil
import com.melrodor.base.utils.SpUtils
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.YSFUserInfo

/**
 * 七鱼客服：初始化，并把当前用户和购买记录交给客服
 */
object KefuHelper {
    private var inited = false

    fun setup(app: Application) {
        if (!inited) inited = Unicorn.init(app, "YOUR_QIYU_APP_KEY")
    }

    fun savePurchase(purchase: PurchaseInfo?, buyNum: Int) {
        val user = SpUtils.getUser() ?: return
        val info = YSFUserInfo()
        info.userId = user.userId.toString()
        info.data = GsonUtil.GsonString(
            mapOf("nickName" to user.nickName, "vipGrade" to user.vipGrade, "buyNum" to buyNum, "purchase" to purchase)
        )
        Unicorn.setUserInfo(info)
    }
}
