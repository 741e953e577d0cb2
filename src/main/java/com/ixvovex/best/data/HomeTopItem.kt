package com.ixvovex.best.data

class HomeTopItem {
    var price = ""
    var time = ""
    var recyPrice = ""
}
