package com.ixvovex.best.fragment

class FourFragment : SecondFragment()
