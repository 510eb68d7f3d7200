package r0

typealias W_2 = measure.LayoutMaterializer
