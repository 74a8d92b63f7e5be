package jp.prideno.ecp.android.notification.domain

import t.a.a.a.notification.model.ItemId

/** A note (banner notification) is keyed by its item id. */
typealias NoteId = ItemId
