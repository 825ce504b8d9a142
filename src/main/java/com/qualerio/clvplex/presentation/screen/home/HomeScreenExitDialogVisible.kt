package com.qualerio.clvplex.presentation.screen.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

// Creates the initial, hidden state of the home screen's exit dialog
val HomeScreenExitDialogVisible: () -> MutableState<Boolean> = { mutableStateOf(false) }
