package com.dorlarex.libui.widget.dialog

import com.dorlarex.libui.view.dialog.DescriptionDialog

/**
 * The home page's name for the permission description dialog.
 */
typealias PermissionDescriptionDialog = DescriptionDialog
