package app.horoscope.core.ui.base.activity

import androidx.appcompat.app.AppCompatActivity

/** The base of the compatibility screens. */
open class BaseActivity : AppCompatActivity()
