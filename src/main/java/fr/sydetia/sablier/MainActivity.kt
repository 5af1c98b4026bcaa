package fr.sydetia.sablier

import androidx.activity.ComponentActivity

/** The launcher activity: the app's screens. */
class MainActivity : ComponentActivity()
