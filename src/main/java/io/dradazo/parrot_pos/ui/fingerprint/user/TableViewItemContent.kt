/*
 * Renders one row of a user table inside a lazy list: it looks up the item at the given index,
 * draws it with ItemTableView and puts a divider after it. The column width, the row weight and
 * the three button callbacks are passed straight through.
 */
package io.dradazo.parrot_pos.ui.fingerprint.user

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dradazo.local_comm.domain.entities.LocalAPIUserWithRole
import io.dradazo.parrot_pos.ui.theme.PosStaticDimens

class TableViewItemContent(
    val items: List<Any>,
    val columnMaxWith: Float,
    val rowWeight: Float,
    val onClickAssignButton: (LocalAPIUserWithRole) -> Unit,
    val onClickChangeButton: (LocalAPIUserWithRole) -> Unit,
    val onClickDeleteButton: (LocalAPIUserWithRole) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The list is typed as Any, so an element that is not a LocalAPIUserWithRole throws
        // ClassCastException here.
        val item = items[index] as LocalAPIUserWithRole
        ItemTableView(
            item,
            columnMaxWith,
            rowWeight,
            onClickAssignButton,
            onClickChangeButton,
            onClickDeleteButton
        )
        // The divider follows every row, including the last.
        TabRowDefaults.Divider(modifier = Modifier.padding(vertical = PosStaticDimens.margin_Normal))
    }
}
