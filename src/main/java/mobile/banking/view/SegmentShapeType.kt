package mobile.banking.view

/** In the order of the segmentShapeType attribute's values. */
enum class SegmentShapeType {
    CURVED, WHITE
}
