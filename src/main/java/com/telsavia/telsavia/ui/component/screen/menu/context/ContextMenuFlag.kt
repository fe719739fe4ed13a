package com.telsavia.telsavia.ui.component.screen.menu.context

/** A row of a context menu: a draft's menu (DrawScreens.DraftContextMenu) opens the draft or deletes it. */
enum class ContextMenuFlag { OPEN, DELETE }
