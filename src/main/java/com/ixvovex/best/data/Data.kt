/*
 * Gson fills ShopBean from the goods JSON, and any absent field stays an empty string; ShopItem
 * wraps one bean for each shop row.
 */
package com.ixvovex.best.data

class ShopItem(val data: ShopBean)

class ShopBean {
    var pict_url = ""
    var title = ""
    var quanhou_jiage = ""
    var size = ""
    var coupon_info_money = ""
    var volume = ""
    var coupon_click_url = ""
}

class HomeTopItem {
    var price = ""
    var time = ""
    var recyPrice = ""
}
