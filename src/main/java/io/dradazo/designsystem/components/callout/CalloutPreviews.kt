package io.dradazo.designsystem.components.callout

import androidx.compose.runtime.Composable
import io.dradazo.designsystem.theme.ParrotMaterialTheme

// ==================== Preview Wrappers ====================

@Composable
private fun CalloutAllVariantsPreview() {
    // Each preview wraps its content in ParrotMaterialTheme so that the callout colors and
    // typography come from the design system theme.
    ParrotMaterialTheme {
        CalloutScreen(state = CalloutStateMock.allVariants)
    }
}

@Composable
private fun CalloutFigmaDesignPreview() {
    ParrotMaterialTheme {
        CalloutScreen(state = CalloutStateMock.figmaDesignDefaults)
    }
}

@Composable
private fun CalloutCompactPreview() {
    ParrotMaterialTheme {
        CalloutScreen(state = CalloutStateMock.compactVariant)
    }
}

@Composable
private fun CalloutMediumPreview() {
    ParrotMaterialTheme {
        CalloutScreen(state = CalloutStateMock.mediumVariant)
    }
}

@Composable
private fun CalloutExpandedPreview() {
    ParrotMaterialTheme {
        CalloutScreen(state = CalloutStateMock.expandedVariant)
    }
}

@Composable
private fun CalloutTitleOnlyPreview() {
    ParrotMaterialTheme {
        CalloutScreen(state = CalloutStateMock.titleOnlyVariant)
    }
}

@Composable
private fun CalloutDescriptionOnlyPreview() {
    ParrotMaterialTheme {
        CalloutScreen(state = CalloutStateMock.descriptionOnlyVariant)
    }
}

@Composable
private fun CalloutLongTextPreview() {
    ParrotMaterialTheme {
        // This uses the long text mock to show how the title and description wrap or truncate.
        CalloutScreen(state = CalloutStateMock.longTextVariant)
    }
}

@Composable
private fun CalloutInvisiblePreview() {
    ParrotMaterialTheme {
        // This renders the mock with isVisible set to false, so it shows how the screen behaves
        // when the callout is hidden.
        CalloutScreen(state = CalloutStateMock.invisibleVariant)
    }
}
