package com.ixvovex.best.data

class ShopItem(val data: ShopBean)
